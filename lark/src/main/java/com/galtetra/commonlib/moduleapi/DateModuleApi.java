package com.galtetra.commonlib.moduleapi;

/**
 * The way other modules reach the date (约球) module: its DateOpenInterface implementation (com.galtetra.userlib.openmethod.DateOpenImpl), found by name so
 * that no module depends on it.
 */
public class DateModuleApi {
    private static final String IMPL = "com.galtetra.userlib.openmethod.DateOpenImpl";
    private static DateOpenInterface instance;

    public static synchronized DateOpenInterface getInstance() {
        if (instance == null) {
            try {
                instance = (DateOpenInterface) Class.forName(IMPL).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("module is missing: " + IMPL, e);
            }
        }
        return instance;
    }
}
