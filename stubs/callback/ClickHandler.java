/*
 * Stands in for the click listener that the data-binding compiler writes into the media SDK (its
 * generated callback OnClickListener, not held; the SDK's bindings name it callback.ClickHandler,
 * also under zs and callbacks, which now point here): a View.OnClickListener that hands each click
 * with its source id back to the binding. The bindings implement the callback under two names,
 * Listener._internalCallbackOnClick as the compiler writes it and ClickCallback.onClick, which the
 * first passes on to.
 */
package callback;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {

    private final Listener listener;
    private final int sourceId;

    public ClickHandler(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    public interface ClickCallback extends Listener {
        default void onClick(int sourceId, View view) {
        }

        @Override
        default void _internalCallbackOnClick(int sourceId, View view) {
            onClick(sourceId, view);
        }
    }
}
