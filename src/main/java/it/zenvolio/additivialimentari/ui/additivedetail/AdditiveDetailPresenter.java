/*
 * Loads the additive list from the repository, picks the additive whose id matches the one set
 * earlier, and passes it to the attached view. It also keeps that additive so the Wikipedia and
 * Google actions can build a search URL from its name. setAdditiveId must be called before
 * loadAdditive, because the filter reads the id when it runs. The prepared Observable is kept
 * until it completes, so a repeat call before then reuses it. Each subscription goes into the base
 * presenter's subscriptions.
 */
package it.zenvolio.additivialimentari.ui.additivedetail;

import android.net.Uri;

import it.zenvolio.additivialimentari.data.models.Additive;
import it.zenvolio.additivialimentari.data.repository.AdditiveRepository;
import it.zenvolio.additivialimentari.ui.base.mvp.Presenter;
import it.zenvolio.additivialimentari.util.StringUtils2;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Show the detail of the selected {@link Additive}
 */
public class AdditiveDetailPresenter extends Presenter<AdditiveDetailView> {

    private static final String TAG = AdditiveDetailPresenter.class.getSimpleName();

    /**
     * Read by the filter only when the chain runs, so the value at subscription time decides which
     * additive matches.
     */
    private String additiveId;
    final AdditiveRepository repository;
    private Observable<Additive> additiveObservable;
    /**
     * Set as a side effect when the match is emitted. It is null until then, and both search
     * actions do nothing while it is null.
     */
    private Additive selectedAdditive;

    public AdditiveDetailPresenter(AdditiveRepository repository) {
        this.repository = repository;
    }

    public void setAdditiveId(String additiveId) {
        this.additiveId = additiveId;
    }

    public void loadAdditive() {
        setCallMode(CallMode.STANDARD);

        showLoading();

        // Built only when absent. onCompleted clears it, so the next call after a finished load
        // rebuilds the chain.
        if (additiveObservable == null) {
            // Prepare Observable:
            additiveObservable = repository.loadAdditives().flatMap(new Func1<List<Additive>, Observable<Additive>>() {
                @Override
                public Observable<Additive> call(List<Additive> additives) {
                    // Matches on id equality, so an additive with a null id never matches. first()
                    // emits the first match and signals NoSuchElementException if none matches;
                    // that error reaches the subscriber's onError and handleError.
                    return Observable.from(additives).filter(new Func1<Additive, Boolean>() {
                        @Override
                        public Boolean call(Additive additive) {
                            return additive.id != null && additive.id.equals(additiveId);
                        }
                    }).first().doOnNext(new Action1<Additive>() {
                        @Override
                        public void call(Additive additive) {
                            selectedAdditive = additive;
                        }
                    });
                }
            }).compose(this.<Additive>applySchedulers());
        }

        // Subscribe Observable:
        subscriptions.add(additiveObservable.subscribe(createSubscriber()));
    }

    public void openWikipedia() {
        if (isViewAttached() && selectedAdditive!=null) {
            // Only text after the first hyphen is kept, so "E100-Curcumina" leaves "Curcumina". A
            // name without a hyphen is used whole.
            String searchTerm = selectedAdditive.name;
            // remove codeprefix if present
            int searchStart = selectedAdditive.name.indexOf("-");
            if (searchStart != -1 && searchTerm.length() >= searchStart + 1) {
                searchTerm = searchTerm.substring(searchStart+1);
            }
            // remove noise
            int noiseIndex = searchTerm.indexOf(",");
            // Cuts at the comma, so "Curcumina, gialla" keeps "Curcumina" from the text; a leading
            // comma is only dropped below.
            if (noiseIndex>0 && searchTerm.length()>=noiseIndex-1) {
                searchTerm= searchTerm.substring(0,noiseIndex);
            }

            // Remaining commas become spaces, the ends are trimmed, inner spaces become
            // underscores and everything is lowercased before StringUtils2.capitalize. For
            // example, "Curcumina, gialla" has already been cut to "Curcumina" and reaches
            // capitalize as "curcumina", while " Giallo tramonto" reaches it as "giallo_tramonto".
            searchTerm = StringUtils2.capitalize(searchTerm.replaceAll(",", " ").trim().replaceAll(" ", "_").toLowerCase());
            String searchUrl = "https://it.wikipedia.org/w/index.php?search=" + searchTerm;
            getView().openUrl(searchUrl);
        }
    }

    public void openGoogleSearch() {
        if (isViewAttached() && selectedAdditive!=null) {
            // The name is URL-encoded, so commas, spaces and '&' stay in the query.
            String searchUrl = "https://www.google.com/search?q=" + Uri.encode(selectedAdditive.name);
            getView().openUrl(searchUrl);
        }
    }

    /**
     * Calls showLoading itself, then returns a subscriber that hides loading and shows each
     * emitted additive. Errors go to the base presenter's handleError, and completion clears the
     * cached Observable.
     */
    private Subscriber<Additive> createSubscriber() {
        showLoading();
        return new Subscriber<Additive>() {
            @Override
            public void onNext(Additive additive) {
                hideLoading();
                getView().showAdditive(additive);
            }

            @Override
            public void onCompleted() {
                additiveObservable = null;
            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
            }
        };
    }
}
