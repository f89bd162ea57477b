/*
 * Class loader that returns the already loaded dispatchActivityCreated class when that name is
 * requested and delegates every other name to the normal lookup. It can also define classes from
 * raw bytes, reflectively calling ClassLoader.defineClass on the parent so the class lives there.
 * If that call throws, the class is defined in this loader instead.
 */
package o;

import java.lang.reflect.Method;

class dispatchContextItemSelected extends ClassLoader
{
    private static final String targetClassName = dispatchActivityCreated.class.getName();
    
    private static final Class<?>[] defineClassParams =
            {String.class, byte[].class, int.class, int.class};

    dispatchContextItemSelected(ClassLoader parent)
    {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve)
            throws ClassNotFoundException
    {
        // The lock on this loader serializes lookups made through it.
        synchronized (this)
        {
            if (name.equals(targetClassName))
            {
                // Returning the existing class object keeps one class identity shared with the
                // code that created this loader.
                return dispatchActivityCreated.class;
            } else
            {
                return super.loadClass(name, resolve);
            }
        }
    }

    Class<?> defineClassFromBytes(String className, byte[] classBytes)
            throws ClassFormatError
    {
        try
        {
            // Define the class in the parent loader; fall back to this loader if that is not allowed
            Method defineClass = ClassLoader.class.getDeclaredMethod("defineClass",
                    defineClassParams);
            defineClass.setAccessible(true);
            return (Class<?>) defineClass.invoke(getParent(), className, classBytes, 0, classBytes.length);
        } catch (Exception e)
        {
            return defineClass(className, classBytes, 0, classBytes.length);
        }
    }
}
