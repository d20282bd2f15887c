/*
 * Stand-in for the ResideMenu library, which no registry serves. Written from MenuActivity's and
 * HomeFragment's calls: it takes the activity's content inside itself, holds a left and a right
 * list of menu items over a background picture, shrinks the content aside while a menu is open,
 * and opens or closes a menu on a sideways swipe.
 */
package com.special.ResideMenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class ResideMenu extends FrameLayout {
    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;

    private final ImageView background;
    private final ScrollView[] menuScrolls = new ScrollView[2];
    private final LinearLayout[] menuLists = new LinearLayout[2];
    private final List<View> ignoredViews = new ArrayList<View>();
    private final int touchSlop;
    private View content;
    private float scaleValue = 0.5f;
    private boolean opened;

    private float downX, downY;
    /** The gesture started on an ignored view, so it can't be a menu swipe. */
    private boolean swipeIgnored;
    /** The gesture started on the shrunk content of an open menu: it closes the menu. */
    private boolean closingTap;

    public ResideMenu(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        background = new ImageView(context);
        background.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(background, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        for (int direction = DIRECTION_LEFT; direction <= DIRECTION_RIGHT; direction++) {
            menuLists[direction] = new LinearLayout(context);
            menuLists[direction].setOrientation(LinearLayout.VERTICAL);
            menuScrolls[direction] = new ScrollView(context);
            menuScrolls[direction].addView(menuLists[direction]);
            menuScrolls[direction].setVisibility(GONE);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL
                            | (direction == DIRECTION_LEFT ? Gravity.LEFT : Gravity.RIGHT));
            addView(menuScrolls[direction], params);
        }
    }

    /** Moves the activity's content into this view, and this view into the activity's window. */
    public void attachToActivity(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        decor.addView(this, 0, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
    }

    public void setBackground(int imageResource) {
        background.setImageResource(imageResource);
    }

    public void setScaleValue(float scaleValue) {
        this.scaleValue = scaleValue;
    }

    public void addMenuItem(ResideMenuItem item, int direction) {
        menuLists[direction].addView(item);
    }

    /** Shows that side's list and shrinks the content towards the other side. */
    public void openMenu(int direction) {
        // The scale and pivot change at once here, with no animation, whereas the ResideMenu
        // library animates the content's shrink; closeMenu likewise restores full size at once.
        opened = true;
        menuScrolls[direction].setVisibility(VISIBLE);
        menuScrolls[1 - direction].setVisibility(GONE);
        content.setPivotX(direction == DIRECTION_LEFT ? getWidth() * 1.5f : getWidth() * -0.5f);
        content.setPivotY(getHeight() * 0.5f);
        content.setScaleX(scaleValue);
        content.setScaleY(scaleValue);
    }

    public void closeMenu() {
        opened = false;
        content.setScaleX(1f);
        content.setScaleY(1f);
        menuScrolls[DIRECTION_LEFT].setVisibility(GONE);
        menuScrolls[DIRECTION_RIGHT].setVisibility(GONE);
    }

    public boolean isOpened() {
        return opened;
    }

    /** Swipes that start on this view reach it instead of moving the menu. */
    public void addIgnoredView(View view) {
        ignoredViews.add(view);
    }

    public void clearIgnoredViewList() {
        ignoredViews.clear();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the release decides: a sideways move past the touch slop opens or closes a menu,
        // and nothing follows the finger during the move. The library instead scales the content
        // along with a sideways drag.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swipeIgnored = isInIgnoredView(ev);
                closingTap = opened && isOnContent(ev);
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                boolean swipe = !swipeIgnored && Math.abs(dx) > touchSlop
                        && Math.abs(dx) > Math.abs(ev.getY() - downY);
                if (swipe) {
                    cancelChildren(ev);
                    if (opened) {
                        closeMenu();
                    } else {
                        openMenu(dx > 0 ? DIRECTION_LEFT : DIRECTION_RIGHT);
                    }
                    return true;
                }
                if (closingTap) {
                    closeMenu();
                    return true;
                }
                break;
            default:
                break;
        }
        // While a menu is open, its shrunk content takes no touches of its own.
        return closingTap || super.dispatchTouchEvent(ev);
    }

    private void cancelChildren(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    private boolean isOnContent(MotionEvent ev) {
        Rect shrunk = new Rect();
        content.getHitRect(shrunk);
        return shrunk.contains((int) ev.getX(), (int) ev.getY());
    }

    private boolean isInIgnoredView(MotionEvent ev) {
        Rect rect = new Rect();
        for (View view : ignoredViews) {
            if (view.getGlobalVisibleRect(rect) && rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                return true;
            }
        }
        return false;
    }
}
