/*
 * Turns validation behaviors into an Observable that emits true for each passing rule and errors
 * with the rule's message on the first failure, then reports the outcome to a Callback. For a
 * list, the per-rule Observables are concatenated, so rules are subscribed in list order and a
 * failure stops the later ones. An empty list completes at once and reports success. Both kinds of
 * execRule are called while the chain is built, so synchronous verdicts are computed before
 * anything is subscribed. Only the returned asynchronous Observables wait for their turn.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 校验执行器
 */
public class ValidateExecutor {

    /**
     * 创建校验数据集
     */
    public static Observable<Boolean> create(List<ValidateBehavior> behaviors) {
        List<Observable<Boolean>> observables = new ArrayList<Observable<Boolean>>();
        for (ValidateBehavior behavior : behaviors) {
            observables.add(create(behavior));
        }
        return Observable.concat(observables);
    }

    /**
     * 创建校验行为， 返回校验结果的 Observable
     */
    private static Observable<Boolean> create(final ValidateBehavior behavior){
        //得到规则
        ValidateBehavior.RuleModel ruleModel = behavior.getRuleModel();
        ValidateBehavior.AsyncRuleModel asyncRuleModel = behavior.getAsyncRuleModel();
        // A behavior with neither rule falls through to this true and passes.
        Observable<Boolean> observable = Observable.just(true);
        //得到异步执行校验 和同步执行校验 都会返回 Observable<Boolean>
        if (asyncRuleModel != null) {
            observable = asyncRuleModel.execRule();
        }else if (ruleModel != null) {
            observable = Observable.just(ruleModel.execRule());
        }
        //判断结果值， 如果结果值为true时， 则返回 true 的标记，否则返回error的一个异常
        return observable.flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Boolean b) throws Exception {
                if (b) {
                    return Observable.just(true);
                }else {
                    // A null ErrorMsg yields an Exception with an empty message.
                    return Observable.error(new Exception(behavior.getErrorMsg() != null?behavior.getErrorMsg().getErrorMsg():""));
                }
            }
        });
    }

    /**
     * 执行某一条校验
     */
    public static void exec(ValidateBehavior behavior, final Callback callback) {
        create(behavior)
                .subscribe(new DisposableObserver<Boolean>() {

                    // Emitted values are ignored; success is reported only on completion, which
                    // concat reaches after every rule emitted true.
                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error ends the stream here, whether a failed rule or an error inside
                        // an asynchronous rule such as a failed request. With a null callback the
                        // result is dropped.
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
    }

    /**
     * 执行某个集合的校验
     */
    public static void exec(List<ValidateBehavior> behaviors, final Callback callback) {
        create(behaviors)
                .subscribe(new DisposableObserver<Boolean>() {

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
    }

    /**
     * 校验执行器结果回调
     */
    public interface Callback {

        /**
         * Called once, after every rule has passed.
         */
        void onSuccess();

        /**
         * Receives the first failure; for a failed rule its message is that rule's error text.
         */
        void onError(Throwable e);
    }
}
