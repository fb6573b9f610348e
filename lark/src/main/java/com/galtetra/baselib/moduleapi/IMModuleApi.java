package com.galtetra.baselib.moduleapi;

/**
 * The way other modules reach the IM module: its IMOpenInterface implementation
 * (com.galtetra.imlib.openmethod.IMOpenImpl), found by name so that no module depends on imlib.
 */
public class IMModuleApi {
    private static final String IMPL = "com.galtetra.imlib.openmethod.IMOpenImpl";
    private static IMOpenInterface instance;

    public static synchronized IMOpenInterface getInstance() {
        if (instance == null) {
            try {
                instance = (IMOpenInterface) Class.forName(IMPL).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("IM module is missing: " + IMPL, e);
            }
        }
        return instance;
    }
}
