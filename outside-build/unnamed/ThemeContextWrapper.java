/*
 * A ContextWrapper base with no base context. checkResources reads the context's resources and,
 * when they are not a ResourcesWrapper, reads them again along with ResourceIds.value.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ThemeContextWrapper extends ContextWrapper {
    public static final Object placeholder = null;

    protected ThemeContextWrapper() {
        super((Context) null);
    }

    public static void checkResources(Context context) {
        if (!(context.getResources() instanceof ResourcesWrapper)) {
            context.getResources();
            int i = ResourceIds.value;
        }
    }
}
