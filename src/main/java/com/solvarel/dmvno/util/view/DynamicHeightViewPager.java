/*
 * Sizes a ViewPager to the natural height of the page currently shown, instead of a fixed height.
 * On each measure pass it finds the child whose stored page position equals the current item. It
 * measures that child with no height limit and hands the resulting height to ViewPager's own
 * measuring as an exact value. The constructor passes c a page-change listener that requests a new
 * layout, so the height is worked out again.
 */
package com.solvarel.dmvno.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Dynamic height ViewPager is able to resize his own height according to current selected item view height.
 */
public class DynamicHeightViewPager extends ViewPager {

    public DynamicHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupListener();
    }

    private void setupListener() {
        addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // requestLayout schedules a fresh measure pass, which reruns onMeasure against
                // whichever page is current at that time.
                requestLayout();
            }
        });
    }

    /**
     * Returns the non-decor child whose page position matches getCurrentItem. It returns null when
     * nothing matches or the reflective read fails. The scan is needed because child order does
     * not follow page order.
     */
    View findCurrentPageView(ViewPager pager) {
        try {
            int pagerCurrentItem = pager.getCurrentItem();
            for (int i = 0; i < pager.getChildCount(); ++i) {
                View child = pager.getChildAt(i);
                ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) child.getLayoutParams();

                // the page position is not public, so it is read by reflection
                Field fieldPosition = layoutParams.getClass().getDeclaredField("position");
                fieldPosition.setAccessible(true);
                int childPosition = (Integer) fieldPosition.get(layoutParams);

                // Decor children are skipped because they are not pages, even if their stored
                // position happens to equal the current item.
                if (!layoutParams.isDecor & pagerCurrentItem == childPosition) {
                    return child;
                }
            }
        } catch (NoSuchFieldException e) {
            e.fillInStackTrace();
        } catch (IllegalArgumentException e) {
            e.fillInStackTrace();
        } catch (IllegalAccessException e) {
            e.fillInStackTrace();
        }

        // Also reached when the pager has no children yet, for example on a measure pass before
        // any page is added.
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When no current page is found, the incoming spec passes through unchanged and ViewPager
        // measures as usual.
        View currentPageView = findCurrentPageView(this);
        if (currentPageView != null) {
            // An UNSPECIFIED height lets the page report how tall it wants to be, whatever height
            // the parent offered.
            currentPageView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // A page that measures 300 px tall yields an EXACTLY 300 spec, so the pager itself
            // ends up 300 px high.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(currentPageView.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

}
