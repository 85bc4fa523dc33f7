// Stand-in for the app's own backend: endpoint group CommunityApi (to be filled).
package backend;

final class CommunityApi {

    static void register(BackendServer s) {
    }
}
