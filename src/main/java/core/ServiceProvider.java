package core;

import client.ContextProvider;

/** Where the push services find their context provider. */
public final class ServiceProvider {

    private static final ServiceProvider INSTANCE = new ServiceProvider();

    public ContextProvider provider;

    private ServiceProvider() {
    }

    public static ServiceProvider getInstance() {
        return INSTANCE;
    }
}
