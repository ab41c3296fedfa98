// Stand-in for the datatransport critical-section work as this copy names it: work to run.
package work;

public interface WorkRunner {
    void run();
}
