/*
 * Empty base type for presenters such as SignPresenter; BaseSimpleActivity holds one.
 */
package unnamed;

public abstract class BasePresenter {
}
