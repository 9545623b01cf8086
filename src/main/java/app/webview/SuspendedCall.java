package app.webview;

public final class SuspendedCall extends S0.c_2 {
    public long timestamp;
    public boolean started;
    public Object result;
    public int label;
    public final DomainChecker owner;

    public SuspendedCall(DomainChecker owner, S0.c_2 callback) {
        super(callback);
        this.owner = owner;
    }

    /**
     * Stores the resumed result and sets the sign bit of label before re-entering checkDomains
     * with this frame.
     */
    @Override
    public final Object i(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkDomains(this);
    }
}
