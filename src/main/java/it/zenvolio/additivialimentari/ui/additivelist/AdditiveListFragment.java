/*
 * Shows the filterable, sortable additive list and passes user actions to its presenter, which
 * answers through the AdditiveListView methods. Text typed in the search box reaches
 * presenter.setFilter after a 300 ms pause, or at once on the keyboard's search action. The order
 * menu item asks the presenter to toggle sorting, and showSortOrder slides in a banner that hides
 * itself later. A row tap goes through the presenter, which calls openDetail. openDetail either
 * replaces a detail fragment beside the list or starts a detail activity.
 */
package it.zenvolio.additivialimentari.ui.additivelist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

import it.zenvolio.additivialimentari.R;
import it.zenvolio.additivialimentari.data.models.Additive;
import it.zenvolio.additivialimentari.ui.base.fragment.PresenterFragment;
import it.zenvolio.additivialimentari.ui.additivedetail.AdditiveDetailActivity;
import it.zenvolio.additivialimentari.ui.additivedetail.AdditiveDetailActivityPortrait;
import it.zenvolio.additivialimentari.ui.additivedetail.AdditiveDetailFragment;
import it.zenvolio.additivialimentari.util.AnimationHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AdditiveListFragment extends PresenterFragment<AdditiveListPresenter> implements AdditiveListView {

    public static final String TAG = AdditiveListFragment.class.getSimpleName();

    /**
     * Taps go to the presenter rather than straight to openDetail, so the presenter decides
     * whether to call openDetail and with which stayOnList flag.
     */
    private AdditiveListAdapter.AdditiveClickListener adapterListener = new AdditiveListAdapter.AdditiveClickListener() {
        @Override
        public void onAdditiveClick(Additive additive) {
            presenter.selectAdditive(additive);
        }
    };

    private AdditiveListAdapter adapter;

    @BindView(R.id.search)
    EditText mSearchEt;
    @BindView(R.id.order)
    View mOrder;
    @BindView(R.id.order_title)
    TextView mOrderTitle;
    @BindView(R.id.order_description)
    TextView mOrderDescription;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.empty_list_placeholder)
    RelativeLayout mEmptyListPlaceholder;

    private Subscription searchSubscription;

    /**
     * Returns false so the touch is not consumed, and the list still scrolls while the keyboard
     * closes. context is a field inherited from the base fragment.
     */
    private View.OnTouchListener hideKeyboardListener = new View.OnTouchListener(){

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden only while an editor is connected to the input method.
            if (inputManager.isAcceptingText()) {
                inputManager.hideSoftInputFromWindow(mSearchEt.getWindowToken(), 0);
            }
            return false;
        }
    };

    public static AdditiveListFragment newInstance() {
        return new AdditiveListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The component fills presenter, activity and the presenter cache here, before any
        // listener or view callback uses them.
        createComponent(savedInstanceState).inject(this);

        setHasOptionsMenu(true);

        // onCreate runs once per fragment instance, while onCreateView can run again, so the
        // adapter and its data outlive a rebuilt view.
        adapter = new AdditiveListAdapter(adapterListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_additive_list, container, false);

        unbinder = ButterKnife.bind(this, v);

        // RecyclerView
        mRv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        mRv.setLayoutManager(llm);
        mRv.setAdapter(adapter);

        mSearchEt.setOnEditorActionListener(searchActionListener);

        // skip(1) drops the event that textChangeEvents emits on subscription with the current
        // text, so building the view sets no filter. debounce waits for 300 ms without changes:
        // typing "e1", "e10" and "e100" quickly gives one setFilter("e100"). debounce emits on
        // RxJava's computation scheduler, hence observeOn the main thread before calling the
        // presenter.
        searchSubscription = RxTextView.textChangeEvents(mSearchEt)
                .skip(1)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textChangeEvent) {
                        presenter.setFilter(textChangeEvent.text().toString());
                    }
                });

        // Hide keyboard
        mRv.setOnTouchListener(hideKeyboardListener);
        mEmptyListPlaceholder.setOnTouchListener(hideKeyboardListener);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // presenter.start runs only on first creation; a restore with saved state skips it.
        if (savedInstanceState == null) {
            presenter.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting on each resume stops a banner left marked as showing from keeping the order
        // item disabled. That can happen when the delayed hide was skipped because the fragment
        // was not added.
        orderShowing = false;
    }

    @Override
    public void onDestroy() {
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes items already in the menu, including the activity's own, so it holds just the
        // items from menu_order.
        menu.clear();
        inflater.inflate(R.menu.menu_order, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {
            case R.id.action_order:
                // Taps are ignored while the banner shows, so sorting cannot toggle again
                // mid-animation. The flag is set when the slide-in starts and cleared when the
                // slide-out ends.
                if (!orderShowing) {
                    presenter.toggleSortOrder();
                }
                break;
        }
        return false;
    }

    @Override
    public void showAdditives(List<Additive> additives) {
        // Shows the list and hides the placeholder, the reverse of showEmpty.
        mRv.setVisibility(View.VISIBLE);
        mEmptyListPlaceholder.setVisibility(View.GONE);
        adapter.setAdditives(additives);
    }

    @Override
    public void showEmpty() {
        mRv.setVisibility(View.GONE);
        mEmptyListPlaceholder.setVisibility(View.VISIBLE);
    }

    int selectedOrder = 0;

    @Override
    public void showSortOrder(AdditiveListPresenter.SortOrder order) {

        // Shows the banner describing the sort order just chosen.
        switch (order) {
            case ORDER_ABC:
                mOrderTitle.setText(R.string.order_abc_title);
                mOrderDescription.setText(R.string.order_abc_description);
                break;
            case ORDER_123:
                mOrderTitle.setText(R.string.order_123_title);
                mOrderDescription.setText(R.string.order_123_description);
                break;
            default:
                mOrderTitle.setText("");
                mOrderDescription.setText("");
        }

        // Sets orderShowing before the delayed hide is posted, which blocks further order taps.
        animateOrderIn();

        // Hides the banner 1.5 s after the 150 ms slide-in starts, unless the fragment has gone.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    animateOrderOut();
                }
            }
        }, 1500);
    }

    @Override
    public void openDetail(Additive additive, boolean stayOnList) {
        // The detail container is looked up in the host activity, so the same fragment serves
        // one-pane and two-pane layouts.
        if (activity.findViewById(R.id.content_frame_detail) != null) {
            // There is a detail fragment next to the list, in a two-pane layout
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame_detail, AdditiveDetailFragment.newInstance(additive.id))
                    .commit();
        } else {
            // stayOnList matters only here: when true nothing opens in a one-pane layout. In
            // two-pane the detail fragment is replaced regardless.
            if (!stayOnList) {
                // When portrait_only is true the portrait detail variant is started, otherwise the
                // plain detail activity, both with the additive id.
                Intent intent = (getResources().getBoolean(R.bool.portrait_only)) ? AdditiveDetailActivityPortrait.createPortraitIntent(getActivity(), additive.id) : AdditiveDetailActivity.createIntent(getActivity(), additive.id);
                startActivity(intent);
            }
        }
    }

    //
    // Animate order
    //

    private TextView.OnEditorActionListener searchActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the search action is consumed; other actions return false so their default
            // handling still runs.
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                hideKeyboard();

                // Filters at once with the current text. The debounced watcher may later send the
                // same text again.
                presenter.setFilter(mSearchEt.getText().toString());

                handled = true;
            }
            return handled;
        }
    };

    /**
     * True from the start of the slide-in until the end of the slide-out. It is read by the order
     * menu item and reset in onResume.
     */
    public boolean orderShowing = false;

    private void animateOrderIn() {

        orderShowing = true;

        // distance is the negated order_translation_y dimension. The in and out animations swap
        // the last two position arguments: 0 then distance for 150 ms here, distance then 0 for
        // 500 ms in animateOrderOut.
        int distance = getResources().getDimensionPixelSize(R.dimen.order_translation_y) * -1;
        Animation anim = AnimationHelper.translateView(mOrder, 0, 0, 0, distance, 150);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {

                // The banner appears when the slide-in starts. It is set to INVISIBLE, not GONE,
                // at the end of the slide-out, so it keeps its layout space.
                mOrder.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation a) {

            }

            @Override
            public void onAnimationRepeat(Animation a) {

            }
        });
    }

    private void animateOrderOut() {

        int distance = getResources().getDimensionPixelSize(R.dimen.order_translation_y) * -1;
        Animation anim = AnimationHelper.translateView(mOrder, 0, 0, distance, 0, 500);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                mOrder.setVisibility(View.INVISIBLE);

                // Clearing the flag here re-enables the order item only once the banner is fully
                // hidden.
                orderShowing = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }
}
