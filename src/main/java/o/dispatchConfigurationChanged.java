/*
 * Shared stateless method filter whose accept returns true for every Method.
 */
package o;

import java.lang.reflect.Method;

public class dispatchConfigurationChanged implements dispatchDestroyView
{
    public static final dispatchConfigurationChanged INSTANCE = new dispatchConfigurationChanged();

    @Override
    public boolean accept(Method method)
    {
        return true;
    }
}
