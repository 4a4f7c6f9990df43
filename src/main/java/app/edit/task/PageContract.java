/*
 * Empty marker interface with no members.
 */
package app.edit.task;

public interface PageContract {

}
