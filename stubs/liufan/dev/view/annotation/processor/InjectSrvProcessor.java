// Stand-in for the liufan dev-view library (not served): service injection entry point.
package liufan.dev.view.annotation.processor;

/**
 * The library injects fields marked with its service annotation. No class in the app declares
 * such fields, so there is nothing to inject.
 */
public class InjectSrvProcessor {

    public static void process(Object target) {
    }
}
