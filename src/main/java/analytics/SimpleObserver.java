package analytics;

import ai.filter.Logger;

/**
 * All callbacks do nothing except onError, which only logs.
 */
public class SimpleObserver<T> implements xb.i_2<T> {

  @Override
  public void onSubscribe(ac.b_2 d) {

  }

  @Override
  public void onNext(T t) {

  }

  @Override
  public void onError(Throwable e) {
    Logger.logDebug(e.toString());
  }

  @Override
  public void onComplete() {

  }
}
