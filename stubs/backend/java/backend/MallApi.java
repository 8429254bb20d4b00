/* Part of the backend stand-in (see Backend): the paths of one area of the app. */
package backend;

class MallApi {

    static void register(Backend b) {
    }
}
