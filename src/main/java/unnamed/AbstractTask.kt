/*
 * Abstract base that joins BaseTask's implementation with the Task interface and adds no members.
 */
package unnamed

abstract class AbstractTask() : BaseTask(), Task
