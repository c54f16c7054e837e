/*
 * Stand-in for the preferences library the face check calls (obfuscated in the sources;
 * the library cannot be identified or had). Like it, it turns an interface of properties into an
 * object backed by SharedPreferences: each getter (getX or isX) reads, and each setter (setX)
 * writes, the key named after the property (x). Strings and booleans, the types of the face
 * check's properties, are supported; an unset key reads as null or false.
 */
package prefsproxy;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class PreferencesProxy {

    private PreferencesProxy() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> type, final SharedPreferences preferences) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                String name = method.getName();
                if (method.getDeclaringClass() == Object.class) {
                    switch (name) {
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        default:
                            return type.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
                    }
                }
                if (name.startsWith("set") && args != null && args.length == 1) {
                    write(preferences.edit(), key(name.substring(3)), method.getParameterTypes()[0], args[0]).apply();
                    return null;
                }
                String property = name.startsWith("is") ? name.substring(2) : name.startsWith("get") ? name.substring(3) : name;
                return read(preferences, key(property), method.getReturnType());
            }
        });
    }

    private static String key(String property) {
        return property.isEmpty() ? property : Character.toLowerCase(property.charAt(0)) + property.substring(1);
    }

    private static Object read(SharedPreferences preferences, String key, Class<?> type) {
        if (type == boolean.class || type == Boolean.class) {
            return preferences.getBoolean(key, false);
        } else if (type == String.class) {
            return preferences.getString(key, null);
        }
        throw new IllegalArgumentException("Unsupported preference type " + type + " of " + key);
    }

    private static SharedPreferences.Editor write(SharedPreferences.Editor editor, String key, Class<?> type, Object value) {
        if (value == null) {
            return editor.remove(key);
        } else if (type == boolean.class || type == Boolean.class) {
            return editor.putBoolean(key, (Boolean) value);
        } else if (type == String.class) {
            return editor.putString(key, (String) value);
        }
        throw new IllegalArgumentException("Unsupported preference type " + type + " of " + key);
    }
}
