/*
 * Carries a loaded list; ResultType is reported alongside it through Async.TaskStatusListener.
 */
package tsou.lib.bean;

import java.util.List;

public class AsyncResult<T> {
	public enum ResultType {
		SUCCESS, FAIL
	}

	public List<T> list;
}
