/*
 * Callback types for loads: a listener receives the status, the loaded result and where it came
 * from.
 */
package tsou.lib.common;

import tsou.lib.bean.AsyncResult;

public interface Async {
	/** Where a load took its data from. */
	enum LoadedFrom {
		LOCAL
	}

	interface TaskStatusListener<T> {
		void onResult(AsyncResult.ResultType status, T bean, LoadedFrom f);
	}
}
