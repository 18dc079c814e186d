package unnamed;

/**
 * Runnable that passes the stored flag to {@link FlagHandler#handleFlag(boolean)}.
 */
public final class BooleanCallback implements Runnable {

    public final FlagHandler owner;
    public final boolean flag;

    public BooleanCallback(FlagHandler owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public void run() {
        Object lock = FlagHandler.lock;
        // Forwards the flag captured at construction to the owner on whichever thread runs this.
        owner.handleFlag(flag);
    }
}
