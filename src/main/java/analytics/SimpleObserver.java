/*
 * Observer whose callbacks do nothing except onError, which logs the error text; subclasses
 * override only the callbacks they need.
 */
package analytics;

import ai.filter.Logger;

public class SimpleObserver<T> implements io.reactivex.Observer<T> {

  @Override
  public void onSubscribe(io.reactivex.disposables.Disposable d) {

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
