/*
 * Stand-in for android.support.v4.view.KeyEventCompat, which support 28 no longer has: the
 * image slider's ViewPagerEx calls these two members on key events. They answer from the
 * platform's own KeyEvent methods.
 */
package android.support.v4.view;

import android.view.KeyEvent;

public final class KeyEventCompat {
    private KeyEventCompat() {
    }

    public static boolean hasNoModifiers(KeyEvent event) {
        return event.hasNoModifiers();
    }

    public static boolean hasModifiers(KeyEvent event, int modifiers) {
        return event.hasModifiers(modifiers);
    }
}
