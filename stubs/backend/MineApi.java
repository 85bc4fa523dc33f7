// Stand-in for the app's own backend: endpoint group MineApi (to be filled).
package backend;

final class MineApi {

    static void register(BackendServer s) {
    }
}
