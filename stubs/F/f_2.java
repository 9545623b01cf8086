// Stand-in for the shrunk Media3 ConditionVariable: d opens it, c(ms) waits for it at most ms.
package F;

public final class f_2 {
    private boolean open;

    /**
     * The clock is ignored; timing uses System.currentTimeMillis, not Media3's Clock.
     */
    public f_2(Object clock) {
    }

    public synchronized void d() {
        open = true;
        notifyAll();
    }

    public synchronized boolean c(long ms) {
        long end = System.currentTimeMillis() + ms;
        boolean interrupted = false;
        for (long left = ms; !open && left > 0; left = end - System.currentTimeMillis()) {
            try {
                wait(left);
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        return open;
    }
}
