// Stand-in for the app's own backend: endpoint group CourseApi (to be filled).
package backend;

final class CourseApi {

    static void register(BackendServer s) {
    }
}
