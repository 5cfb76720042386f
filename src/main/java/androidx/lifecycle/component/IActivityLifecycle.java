/*
 * An empty interface with no members, so implementing it adds no behaviour.
 */
package androidx.lifecycle.component;

public interface IActivityLifecycle {
}
