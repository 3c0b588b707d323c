// Stand-in for a part of Google ads' internal service graph.
package app.ads.provider;

public class Tracker {
}
