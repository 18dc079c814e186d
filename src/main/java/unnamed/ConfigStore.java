/*
 * One instance is created when the class loads and is shared through instance(). Its map takes
 * puts from any thread, a repeated key replaces the old value, and a null key or value throws
 * NullPointerException.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide key-value settings (end point, build type and flavour) written once at launch.
 */
public final class ConfigStore
{
    private static final ConfigStore INSTANCE = new ConfigStore();

    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    private ConfigStore()
    {
    }

    public static ConfigStore instance()
    {
        return INSTANCE;
    }

    public void put(String key, String value)
    {
        values.put(key, value);
    }
}
