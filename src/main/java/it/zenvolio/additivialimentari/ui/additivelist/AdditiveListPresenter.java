/*
 * Loads the additive list from the repository, keeps only entries whose name or code contains the
 * current filter text (ignoring case), sorts them by name or by code, and pushes the result to the
 * view. Each start, filter change or sort toggle calls loadAdditives. That method builds one
 * pipeline and subscribes a fresh subscriber to it. The subscriber caches the list for onRestore
 * and, on completion, drops the pipeline so the next load builds a new one. The first non-empty
 * result also opens the detail of its first entry.
 */
package it.zenvolio.additivialimentari.ui.additivelist;

import it.zenvolio.additivialimentari.data.models.Additive;
import it.zenvolio.additivialimentari.data.repository.AdditiveRepository;
import it.zenvolio.additivialimentari.ui.base.mvp.Presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;

public class AdditiveListPresenter extends Presenter<AdditiveListView> {
    public static final String TAG = AdditiveListPresenter.class.getSimpleName();

    private final AdditiveRepository repository;
    /**
     * Pipeline kept from when it is built until it completes; while it is non-null, loadAdditives
     * and onViewReady subscribe to it again instead of building a new one.
     */
    private Observable<List<Additive>> additivesObservable;
    /**
     * Last list handed to a subscriber, which onRestore shows again; null until the first result
     * arrives.
     */
    private List<Additive> additives;
    private SortOrder sortOrder = SortOrder.ORDER_ABC;
    private String filter = "";
    /**
     * Null until the first non-empty result picks item 0 or selectAdditive sets it; once set,
     * later results no longer reopen a detail.
     */
    private Additive selectedAdditive = null;

    public AdditiveListPresenter(AdditiveRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void onViewReady() {
        // Resubscribes only to a pipeline that has not completed yet, because onCompleted nulls
        // the field.
        if (additivesObservable != null) {
            subscriptions.add(additivesObservable.subscribe(createSubscriber()));
        }
    }

    @Override
    protected void onRestore() {
        // Redisplays the cached list without querying the repository again.
        if (additives != null) {
            getView().showAdditives(additives);
        }
    }

    public void start() {
        setCallMode(CallMode.STANDARD);
        showLoading();
        loadAdditives();
    }

    public void toggleSortOrder() {
        // Flips ABC to 123 and back; createComparator reads this field on the next emission.
        sortOrder = (sortOrder == SortOrder.ORDER_ABC) ? SortOrder.ORDER_123 : SortOrder.ORDER_ABC;

        if (isViewAttached()) {
            getView().showSortOrder(sortOrder);
        }
        loadAdditives();
    }

    public void setFilter(String filter) {
        // StringUtils.equals is null-safe; entering the same text twice, e.g. "e1" then "e1",
        // causes no reload.
        if (!StringUtils.equals(filter, this.filter)) {
            this.filter = filter;
            loadAdditives();
        }
    }

    private void loadAdditives() {
        if (additivesObservable == null) {
            // If no list arrives within 30 seconds, timeout switches to an empty list delivered on
            // the main thread, which the subscriber shows as the empty state.
            additivesObservable = repository.loadAdditives()
                .compose(this.<List<Additive>>applySchedulers())
                .flatMap(new Func1<List<Additive>, Observable<List<Additive>>>() {
                    @Override
                    public Observable<List<Additive>> call(List<Additive> additives) {
                        // A null or empty repository result skips filtering and emits an empty
                        // list.
                        if (additives != null && !additives.isEmpty()) {
                            // toSortedList collects the matches and emits them once as one list,
                            // ordered by a comparator built at this moment from the current
                            // sortOrder.
                            return Observable.from(additives)
                                    .filter(new Func1<Additive, Boolean>() {
                                        @Override
                                        public Boolean call(Additive additive) {
                                            // Reads the filter field when each item is tested, so
                                            // the text current at emission applies; an empty
                                            // filter keeps every additive whose name or code is
                                            // non-null.
                                            return (additive.name != null &&
                                                    additive.name.toLowerCase().contains(filter.toLowerCase())) ||
                                                    (additive.code != null &&
                                                            additive.code.toLowerCase().contains(filter.toLowerCase()));
                                        }
                                    })
                                    .toSortedList(createComparator());
                        } else {
                            return Observable.just(new ArrayList<Additive>());
                        }
                    }
                })
                .timeout(30, TimeUnit.SECONDS, Observable.just(new ArrayList<Additive>())
                        .observeOn(AndroidSchedulers.mainThread()));
        }

        // Every call adds another subscriber, and each one delivers its list through
        // handleAdditives.
        subscriptions.add(additivesObservable.subscribe(createSubscriber()));
    }

    private Subscriber<List<Additive>> createSubscriber() {
        // Shows the loading indicator whenever a subscriber is created; handleAdditives hides it
        // once a list arrives.
        showLoading();
        return new Subscriber<List<Additive>>() {
            @Override
            public void onNext(List<Additive> additives) {
                handleAdditives(additives);
            }

            @Override
            public void onCompleted() {
                // Lets the next loadAdditives build a fresh pipeline.
                additivesObservable = null;
            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
            }

            public void handleAdditives(List<Additive> additives) {
                AdditiveListPresenter.this.additives = additives;
                hideLoading();
                // Auto-opens the first entry only while nothing is selected, passing true here,
                // whereas selectAdditive passes false.
                if (!additives.isEmpty() && selectedAdditive == null) {
                    selectedAdditive = additives.get(0);
                    getView().openDetail(selectedAdditive, true);
                }
                if(additives.isEmpty()) {
                    getView().showEmpty();
                } else {
                    getView().showAdditives(additives);
                }
            }
        };
    }

    /**
     * Chooses the comparator from sortOrder at call time. ObjectUtils.compare is called with
     * nullGreater true, so null names or codes sort after non-null ones; e.g. codes "E100" and
     * null order as E100 then null.
     */
    private Func2<Additive, Additive, Integer> createComparator() {
        switch (sortOrder) {
            case ORDER_123:
                return new Func2<Additive, Additive, Integer>() {
                    @Override
                    public Integer call(Additive a1, Additive a2) {
                        try {
                            return ObjectUtils.compare(a1.code, a2.code, true);

                        } catch (NullPointerException e) {
                            return -1;
                        }

                    }
                };
            case ORDER_ABC:
                return new Func2<Additive, Additive, Integer>() {
                    @Override
                    public Integer call(Additive a1, Additive a2) {
                        try {
                            return ObjectUtils.compare(a1.name, a2.name, true);
                        } catch (NullPointerException e) {
                            return -1;
                        }
                    }
                };
            // No current constant reaches this branch; returning 0 would treat every pair as
            // equal.
            default:
                return new Func2<Additive, Additive, Integer>() {
                    @Override
                    public Integer call(Additive a1, Additive a2) {
                        return 0;
                    }
                };
        }
    }

    /**
     * Records the choice and opens its detail only when a view is attached; because the selection
     * stays set, later loads do not auto-open item 0.
     */
    public void selectAdditive(Additive additive) {
        selectedAdditive = additive;

        if (isViewAttached()) {
            getView().openDetail(selectedAdditive, false);
        }
    }

    /**
     * ORDER_ABC sorts by name, ORDER_123 by code.
     */
    enum SortOrder {
        ORDER_ABC,
        ORDER_123
    }
}
