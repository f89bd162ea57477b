/*
 * Interface of a dependency component that exposes one InjectedService.
 */
package o;

public interface ServiceComponent {
	InjectedService service();
}
