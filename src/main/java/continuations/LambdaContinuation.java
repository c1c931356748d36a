/*
 * Continuation base for suspend lambdas that records their arity for FunctionBase. With no
 * completion, toString renders the lambda through the reflection factory; with a completion, it
 * uses the inherited form.
 */
package continuations;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.FunctionBase;
import reflection.Reflection;

import runtime.Intrinsics;

public abstract class LambdaContinuation extends ContextContinuation implements FunctionBase<Object> {

  public final int arity;

  public LambdaContinuation(int arity, Continuation<Object> completion) {
    super(completion);
    this.arity = arity;
  }

  @Override
  public int getArity() {
    return arity;
  }

  @Override
  public String toString() {
    if (completion == null) {
      String string = Reflection.factory.renderLambdaToString(this);
      Intrinsics.checkNotNullExpressionValue(string, "renderLambdaToString(this)");
      return string;
    } else {
      return super.toString();
    }
  }
}
