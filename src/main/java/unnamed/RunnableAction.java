/*
 * Fills in DismissingClickListener's onAction hook; the runnable runs on every click, and anything
 * it throws propagates.
 */
package unnamed;

/**
 * A dialog button listener that runs the given runnable, then dismisses the dialog.
 */
public class RunnableAction extends DismissingClickListener {

    private final Runnable runnable;

    public RunnableAction(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAction() {
        runnable.run();
    }
}
