/*
 * Builds the five pages of the forum pager and hands them to a ForumView. Each page pairs a
 * localized title with a new Frg_Forum_First for the same category_uuid and a different integer as
 * its second argument, in the order Act_Forum.MY_FORUM_ORDER_BY (3), 11, 2, 1, 0. OnCreateOrders
 * delivers the list once on the main thread, and onDestroy disposes that subscription.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.R;

public class ForumPresenter  {
	private CompositeDisposable compositeDisposable;
	private Context context;
	private ForumView actForumView;
	private String category_uuid;
	/**
	 * This field is reassigned for each page, so after forumViewPagerModels() it refers only to
	 * the last fragment, the one built with 0.
	 */
	private Frg_Forum_First frg_forum_first;
	public ForumPresenter(ForumView actForumView, Context context, String category_uuid) {
		this.actForumView = actForumView;
		this.context = context;
		this.category_uuid = category_uuid;
		compositeDisposable = new CompositeDisposable();

	}

	private List<ForumViewPagerModel> forumViewPagerModels() {
		List<ForumViewPagerModel> models = new ArrayList<>();
		ForumViewPagerModel pagerModel = new ForumViewPagerModel();
		pagerModel.setTitle(context.getResources().getString(R.string.forum_page_four));
		frg_forum_first =new Frg_Forum_First(category_uuid, Act_Forum.MY_FORUM_ORDER_BY);
		pagerModel.setFragment(frg_forum_first);
		models.add(pagerModel);
		ForumViewPagerModel pagerModel1 = new ForumViewPagerModel();
		pagerModel1.setTitle(context.getResources().getString(R.string.forum_page_no_answer));
		frg_forum_first =new Frg_Forum_First(category_uuid, 11);
		pagerModel1.setFragment(frg_forum_first);
		models.add(pagerModel1);
		ForumViewPagerModel pagerModel2 = new ForumViewPagerModel();
		pagerModel2.setTitle(context.getResources().getString(R.string.forum_page_three));
		frg_forum_first=new Frg_Forum_First(category_uuid, 2);
		pagerModel2.setFragment(frg_forum_first);
		models.add(pagerModel2);
		ForumViewPagerModel pagerModel3 = new ForumViewPagerModel();
		pagerModel3.setTitle(context.getResources().getString(R.string.forum_page_two));
		frg_forum_first=new Frg_Forum_First(category_uuid, 1);
		pagerModel3.setFragment(frg_forum_first);
		models.add(pagerModel3);
		ForumViewPagerModel pagerModel4 = new ForumViewPagerModel();
		pagerModel4.setTitle(context.getResources().getString(R.string.forum_page_one));
		frg_forum_first=new Frg_Forum_First(category_uuid, 0);
		pagerModel4.setFragment(frg_forum_first);
		models.add(pagerModel4);
		return models;
	}

	public void OnCreateOrders() {
		// Java evaluates forumViewPagerModels() before Observable.just runs, so the fragments are
		// built on the calling thread and subscribeOn(io) only affects emitting the ready list.
		// onNext then runs on the main thread, where the view can install the pages.
		Observable.just(forumViewPagerModels())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<List<ForumViewPagerModel>>() {
					@Override public void onSubscribe(Disposable d) {
						compositeDisposable.add(d);
					}

					@Override
					public void onNext(List<ForumViewPagerModel> models) {
						actForumView.OnCreateFrags(models);
					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onComplete() {

					}
				});

	}

	/**
	 * A disposed CompositeDisposable also disposes any Disposable added to it later, so a call to
	 * OnCreateOrders after this would never deliver its pages.
	 */
	public void onDestroy() {
		compositeDisposable.dispose();
	}
}
