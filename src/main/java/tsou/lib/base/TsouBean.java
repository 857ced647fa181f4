/*
 * Common base of the beans, so views can accept AsyncResult<? extends TsouBean>.
 */
package tsou.lib.base;

public class TsouBean {
}
