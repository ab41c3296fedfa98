// Stand-in for Firebase platform-info's UserAgentPublisher as this copy names it: describes the registered properties.
package app.analytics;

public interface MainPagerAdapter {
    String describe();
}
