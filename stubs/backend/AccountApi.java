// Stand-in for the app's own backend: endpoint group AccountApi (to be filled).
package backend;

final class AccountApi {

    static void register(BackendServer s) {
    }
}
