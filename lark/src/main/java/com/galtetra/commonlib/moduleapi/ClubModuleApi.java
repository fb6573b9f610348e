package com.galtetra.commonlib.moduleapi;

/**
 * The way other modules reach the club module: its ClubOpenInterface implementation (com.galtetra.clublib.openmethod.ClubOpenImpl), found by name so
 * that no module depends on it.
 */
public class ClubModuleApi {
    private static final String IMPL = "com.galtetra.clublib.openmethod.ClubOpenImpl";
    private static ClubOpenInterface instance;

    public static synchronized ClubOpenInterface getInstance() {
        if (instance == null) {
            try {
                instance = (ClubOpenInterface) Class.forName(IMPL).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("module is missing: " + IMPL, e);
            }
        }
        return instance;
    }
}
