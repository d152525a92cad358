/*
 * Dagger component that hands one shared RetrofitApiInterface to the app's screens, dialogs and
 * fragments. It is built through Builder, which needs a NetComponent and may take an
 * ApplicationModule. initialize chains a provider that asks the NetComponent for Retrofit into the
 * module's factory, and wraps that chain in DoubleCheck so the service is created on the first
 * injection and reused after that. Each public inject_ entry point either forwards to a private
 * injector that writes the service into one member of the given object, or has an empty body and
 * leaves the object unchanged.
 */
package garvidor.companyapp.training.Network;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Description.Frg_Description;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_File;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Exercise.list.ExerciseListActivity;
import garvidor.companyapp.training.Base_Partion.Exercise.list.ExerciseListActivity_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Exercise.single.ExerciseSingleActivity;
import garvidor.companyapp.training.Base_Partion.Exercise.single.ExerciseSingleActivity_MembersInjector;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Act_Forum_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Act_Forum_Category_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain.Frg_Hashtag_Train;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessageAllTypeFile;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessageAllTypeFile_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_LikeDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_LikeDiscuss_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Steerage.Frg_Steerage;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Steerage.Frg_Steerage_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.History.ActMelnoVexAndHistory;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.History.ActMelnoVexAndHistory_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.List.ActScoreList;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.List.ActScoreList_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.Dialog_Device;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog.Dialog_vote_product;
import garvidor.companyapp.training.Base_Partion.Special.Special_offerAct;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Story.Activity.StoryPlayerActivity;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.Dialog_Vote;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent.Frg_Training_Percent;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;

import javax.inject.Provider;

import retrofit2.Retrofit;

import webinar.UserComment.Act_UserComments;
import webinar.UsersResults.Act_UsersResults;
import webinar.category.WebinarCategoryActivity;
import webinar.list.WebinarActivity;
import webinar.single.WebinarSingleActivity;

/**
 * Implements ApplicationComponent, so each inject_ method below must keep the exact signature
 * declared there. Overloads such as inject_question and inject_Order_list are picked by the
 * argument's compile-time type.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Adapter that asks the NetComponent for Retrofit. Only the factory built in initialize reads
   * it, so it is consulted once per successful service creation.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Memoizing provider: the first get() runs retrofit.create, and every later get() returns that
   * same object. Every member filled by this component therefore shares one service per component
   * instance.
   */
  private Provider<RetrofitApiInterface> provideRetrofitApiInterfaceProvider;

  /**
   * Only Builder.build() can reach this constructor, and build() has already made sure
   * netComponentParam is non-null.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam, NetComponent netComponentParam) {

    initialize(applicationModuleParam, netComponentParam);
  }

  /**
   * Call netComponent(...) before build(); applicationModule(...) is optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam, final NetComponent netComponentParam) {
    // No network object is built here. NetComponent.retrofit() is first called when a private
    // injector below reads the service provider for the first time.
    this.retrofitProvider = new garvidor_companyapp_training_Network_NetComponent_retrofit(netComponentParam);
    // DoubleCheck uses locking, so concurrent first injections still create the service only once.
    // Without the wrapper, each injection would call retrofit.create and NetComponent.retrofit()
    // again.
    this.provideRetrofitApiInterfaceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetrofitApiInterfaceFactory.create(applicationModuleParam, retrofitProvider));
  }

  /**
   * Forwards to the injector that hands the service to Act_Forum_Category's MembersInjector helper
   * instead of writing a field directly.
   */
  @Override
  public void inject_dialog_select_category(Act_Forum_Category instance) {
    injectAct_Forum_Category(instance);
  }

  /**
   * Empty body: this component supplies nothing to Act_List_All_Train, so the call leaves the
   * object as it was.
   */
  @Override
  public void inject_alltrain_list(Act_List_All_Train instance) {
  }

  /**
   * Nothing reaches Act_ChannelComment from here, and the channel list and channel single entry
   * points below are empty as well.
   */
  @Override
  public void inject_channel_comment(Act_ChannelComment instance) {
  }

  /**
   * Forwards to injectAct_Offline_Train. The injector's return value is ignored because the object
   * is changed in place.
   */
  @Override
  public void inject_offline_train(Act_Offline_Train instance) {
    injectAct_Offline_Train(instance);
  }

  @Override
  public void inject_Single_Post_Hashtag(Act_Single_post_Hashtag instance) {
  }

  /**
   * Empty body, like the other entry points for types that take nothing from this component.
   */
  @Override
  public void inject_introduce_Add_Check(Dialog_SendPhone instance) {
  }

  /**
   * The first injection through any entry point like this one triggers creation of the shared
   * service.
   */
  @Override
  public void inject_activation(Act_Activation instance) {
    injectAct_Activation(instance);
  }

  /**
   * Forwards to injectAct_Course_Single_New, which writes apiInterface rather than retrofitApi;
   * the member name differs from type to type.
   */
  @Override
  public void inject_cource_single(Act_Course_Single_New instance) {
    injectAct_Course_Single_New(instance);
  }

  /**
   * Act_List_All_Caters is passed in and the method returns without any change to it.
   */
  @Override
  public void inject_allcarets_list(Act_List_All_Caters instance) {
  }

  @Override
  public void inject_walletcharge(Act_WalletCharge instance) {
    injectAct_WalletCharge(instance);
  }

  /**
   * Forwards to the Frg_Steerage injector, which goes through that type's MembersInjector helper.
   */
  @Override
  public void inject_list_steerage(Frg_Steerage instance) {
    injectFrg_Steerage(instance);
  }

  @Override
  public void inject_register(Act_Register instance) {
    injectAct_Register(instance);
  }

  @Override
  public void inject_training_type(Frg_Training_Type instance) {
  }

  @Override
  public void inject_train_single(Act_Training_Single instance) {
    injectAct_Training_Single(instance);
  }

  @Override
  public void inject_allchannel_list(Act_List_All_Channel instance) {
  }

  @Override
  public void inject_channel_single(Act_ChannelSingle instance) {
  }

  /**
   * Frg_Type_File and the hashtag fragments nearby receive nothing here.
   */
  @Override
  public void inject_video_file(Frg_Type_File instance) {
  }

  @Override
  public void inject_frg_hashtag_file(Frg_Hashtag_File instance) {
  }

  @Override
  public void inject_profilewith_fragment(Act_Profile_with_fragment instance) {
  }

  /**
   * Dialog types are injected the same way as activities: one write of the shared service.
   */
  @Override
  public void inject_dialog_device(Dialog_Device instance) {
    injectDialog_Device(instance);
  }

  @Override
  public void inject_list_comments(Frg_Comments instance) {
    injectFrg_Comments(instance);
  }

  /**
   * The search fragments Frg_Product, Frg_Fasl, Frg_File and Frg_Train each forward to their own
   * injector.
   */
  @Override
  public void inject_frg_product(Frg_Product instance) {
    injectFrg_Product(instance);
  }

  @Override
  public void inject_frg_fasl(Frg_Fasl instance) {
    injectFrg_Fasl(instance);
  }

  @Override
  public void inject_frg_file(Frg_File instance) {
    injectFrg_File(instance);
  }

  @Override
  public void inject_frg_hashtag_forum(Frg_Hashtag_Forum instance) {
  }

  @Override
  public void inject_frg_hashtag_channel(Frg_Hashtag_channel instance) {
  }

  @Override
  public void inject_frg_hashtag_train(Frg_Hashtag_Train instance) {
  }

  @Override
  public void inject_frg_train(Frg_Train instance) {
    injectFrg_Train(instance);
  }

  /**
   * The login, register and activation screens each forward to an injector that writes the same
   * shared service.
   */
  @Override
  public void inject_login(Act_Login instance) {
    injectAct_Login(instance);
  }

  /**
   * inject_question is overloaded. An argument typed as Frg_AllDiscuss lands here and gets a
   * direct field write.
   */
  @Override
  public void inject_question(Frg_AllDiscuss instance) {
    injectFrg_AllDiscuss(instance);
  }

  /**
   * Frg_LikeDiscuss overload of inject_question. Its service goes through the type's helper
   * instead of a direct field write.
   */
  @Override
  public void inject_question(Frg_LikeDiscuss instance) {
    injectFrg_LikeDiscuss(instance);
  }

  /**
   * Named inject_Myquestion rather than being another inject_question overload, but otherwise the
   * same single-member injection.
   */
  @Override
  public void inject_Myquestion(Frg_MyDiscuss instance) {
    injectFrg_MyDiscuss(instance);
  }

  /**
   * inject_about_us takes Act_contact. The method name and the parameter type differ, so search by
   * type when tracing where this screen is injected.
   */
  @Override
  public void inject_about_us(Act_contact instance) {
    injectAct_contact(instance);
  }

  @Override
  public void inject_single_question(Act_DiscussSingle instance) {
    injectAct_DiscussSingle(instance);
  }

  @Override
  public void inject_Message(Act_Message instance) {
    injectAct_Message(instance);
  }

  @Override
  public void inject_message_single(Act_Message_Single instance) {
  }

  /**
   * inject_upload_question overload for Act_UploadMessage. The Act_UploadMessageAllTypeFile
   * overload below uses that type's helper instead.
   */
  @Override
  public void inject_upload_question(Act_UploadMessage instance) {
    injectAct_UploadMessage(instance);
  }

  @Override
  public void inject_dialog_shared_train(Act_Shared_Train instance) {
  }

  @Override
  public void inject_upload_question(Act_UploadMessageAllTypeFile instance) {
    injectAct_UploadMessageAllTypeFile(instance);
  }

  @Override
  public void inject_category(Act_Category instance) {
  }

  /**
   * Frg_Forum_First is injected here, while Act_ForumSingle and Act_Forum_Create further down go
   * through inject_froum_single and inject_forum_create.
   */
  @Override
  public void inject_forum_first(Frg_Forum_First instance) {
    injectFrg_Forum_First(instance);
  }

  /**
   * inject_course_info fills Frg_Training, while the percent variant inject_course_info_percent
   * just below is empty.
   */
  @Override
  public void inject_course_info(Frg_Training instance) {
    injectFrg_Training(instance);
  }

  @Override
  public void inject_myPayments(Frg_MyPayments instance) {
  }

  @Override
  public void inject_course_info_percent(Frg_Training_Percent instance) {
  }

  @Override
  public void inject_learning_app(Act_Learning_App instance) {
  }

  /**
   * Payment dialogs: Dialog_Codeoff gets apiInterface, while Dialog_Codeoffe_wallet below gets
   * retrofitApi.
   */
  @Override
  public void inject_payment(Dialog_Codeoff instance) {
    injectDialog_Codeoff(instance);
  }

  @Override
  public void inject_payment_wallet(Dialog_Codeoffe_wallet instance) {
    injectDialog_Codeoffe_wallet(instance);
  }

  @Override
  public void inject_profile(Frg_Profile instance) {
    injectFrg_Profile(instance);
  }

  /**
   * The shop product single screen gets the service; the shop list, the product vote dialog and
   * the product comment screen do not.
   */
  @Override
  public void inject_ShopProductSingle(Act_ShopProductSingle instance) {
    injectAct_ShopProductSingle(instance);
  }

  @Override
  public void inject_mytrains_list(Act_MyTrains instance) {
  }

  @Override
  public void inject_teacher_single(Act_Teachers_Single instance) {
  }

  @Override
  public void inject_MoreTeacher(Act_MoreTeacher instance) {
  }

  @Override
  public void inject_allshop_list(Act_List_All_Shop instance) {
  }

  /**
   * The webinar-package entry points here (list, single, user comments, user results, category)
   * all have empty bodies.
   */
  @Override
  public void inject_webinarActivity(WebinarActivity instance) {
  }

  @Override
  public void inject_webinar_single(WebinarSingleActivity instance) {
  }

  @Override
  public void inject_act_userComments(Act_UserComments instance) {
  }

  @Override
  public void inject_resultsUsers_list(Act_UsersResults instance) {
  }

  @Override
  public void inject_dialog_vote(Dialog_Vote instance) {
  }

  @Override
  public void inject_webinarCategoryActivity(WebinarCategoryActivity instance) {
  }

  @Override
  public void inject_free_file(Act_FreeFileList instance) {
  }

  /**
   * The two exercise screens both receive the service through their own MembersInjector helpers.
   */
  @Override
  public void inject_exercise_list_activity(ExerciseListActivity instance) {
    injectExerciseListActivity(instance);
  }

  @Override
  public void inject_exercise_single_activity(ExerciseSingleActivity instance) {
    injectExerciseSingleActivity(instance);
  }

  @Override
  public void inject_dialog_voteproduct(Dialog_vote_product instance) {
  }

  @Override
  public void inject_commentproduct(Act_CommentProduct instance) {
  }

  @Override
  public void inject_new_address(Act_add_new_address instance) {
  }

  @Override
  public void inject_packet_list(Act_List_Buy_Packet instance) {
  }

  /**
   * inject_Order_list is overloaded for Act_OrderList and Act_Single_order, and both bodies are
   * empty.
   */
  @Override
  public void inject_Order_list(Act_OrderList instance) {
  }

  @Override
  public void inject_story(StoryPlayerActivity instance) {
    injectStoryPlayerActivity(instance);
  }

  @Override
  public void inject_Order_list(Act_Single_order instance) {
  }

  /**
   * inject_Addcomment fills Act_AddComment, while the other basket screens around it (order,
   * factor, info, address, packet) are empty.
   */
  @Override
  public void inject_Addcomment(Act_AddComment instance) {
    injectAct_AddComment(instance);
  }

  @Override
  public void inject_create_factor(Act_CreateFactor instance) {
  }

  @Override
  public void inject_compelete_info(Act_CompeleteInfo instance) {
  }

  /**
   * Act_FavProduct, Act_User_Favorite and Frg_User_Favorite all have empty bodies here.
   */
  @Override
  public void inject_favorite_list(Act_FavProduct instance) {
  }

  @Override
  public void inject_user_favorite(Act_User_Favorite instance) {
  }

  @Override
  public void inject_user_favorite_course(Frg_User_Favorite instance) {
  }

  @Override
  public void inject_first_page(Act_Main instance) {
    injectAct_Main(instance);
  }

  @Override
  public void inject_Special_Offer(Special_offerAct instance) {
  }

  /**
   * inject_check_code and inject_splash both route to injectSplash, so either call sets the same
   * field. Calling both writes the same shared service twice with no other effect.
   */
  @Override
  public void inject_check_code(Splash instance) {
    injectSplash(instance);
  }

  @Override
  public void inject_blog_list(Act_List_All_blog instance) {
  }

  @Override
  public void inject_course_description(Frg_Description instance) {
  }

  /**
   * inject_froum_single fills Act_ForumSingle; the blog entry points around it stay empty.
   */
  @Override
  public void inject_froum_single(Act_ForumSingle instance) {
    injectAct_ForumSingle(instance);
  }

  /**
   * Same effect as inject_check_code above.
   */
  @Override
  public void inject_splash(Splash instance) {
    injectSplash(instance);
  }

  @Override
  public void inject_Trainlist(Act_Category_Single instance) {
  }

  @Override
  public void inject_forum_create(Act_Forum_Create instance) {
    injectAct_Forum_Create(instance);
  }

  /**
   * The blog single and favorite-blog screens, plus the introduce list, receive nothing.
   */
  @Override
  public void inject_single_blog(Act_BlogSingle instance) {
  }

  @Override
  public void inject_fav_blog(Act_FavBlog instance) {
  }

  @Override
  public void inject_introduce_list(Act_Introduce_List instance) {
  }

  /**
   * The edit-profile dialog is injected and shares the service with Frg_Profile, which is set in
   * inject_profile.
   */
  @Override
  public void inject_edit_profile(Dialog_EditProfile instance) {
    injectDialog_EditProfile(instance);
  }

  /**
   * ActScoreList and ActMelnoVexAndHistory both use helpers named injectRetrofitInterface, not the
   * injectRetrofitApiInterface name used for ExerciseListActivity.
   */
  @Override
  public void inject_scoreList(ActScoreList instance) {
    injectActScoreList(instance);
  }

  /**
   * Reaches the ActMelnoVexAndHistory injector, which uses that type's helper.
   */
  @Override
  public void inject_melnoVexAndHistory(ActMelnoVexAndHistory instance) {
    injectActMelnoVexAndHistory(instance);
  }

  /**
   * Empty body: Act_Setting_Push takes nothing from this component.
   */
  @Override
  public void inject_push(Act_Setting_Push instance) {
  }

  /**
   * Every private injector here follows one shape: read the shared service from the memoizing
   * provider, store it on the given object, and return that same object. Callers ignore the return
   * value.
   */
  private Act_Forum_Category injectAct_Forum_Category(Act_Forum_Category instance) {
    Act_Forum_Category_MembersInjector.injectRetrofitApiInterface(instance, provideRetrofitApiInterfaceProvider.get());
    return instance;
  }

  /**
   * Writes the field directly, so Act_Offline_Train.retrofitApi must stay public, since that class
   * lives in another package. Narrowing or renaming it breaks this line at compile time.
   */
  private Act_Offline_Train injectAct_Offline_Train(Act_Offline_Train instance) {
    instance.retrofitApi = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  /**
   * Act_Activation.retrofitApi gets the shared service, the same object that Act_Register and
   * Act_Login receive.
   */
  private Act_Activation injectAct_Activation(Act_Activation instance) {
    instance.retrofitApi = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Act_Course_Single_New injectAct_Course_Single_New(Act_Course_Single_New instance) {
    instance.apiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  /**
   * The wallet-charge screen gets the same service object as every other injected type, not a
   * separate client.
   */
  private Act_WalletCharge injectAct_WalletCharge(Act_WalletCharge instance) {
    instance.retrofitApiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  /**
   * Goes through Frg_Steerage_MembersInjector, so the member's access and name are that helper's
   * concern rather than this class's.
   */
  private Frg_Steerage injectFrg_Steerage(Frg_Steerage instance) {
    Frg_Steerage_MembersInjector.injectRetrofitInterface(instance, provideRetrofitApiInterfaceProvider.get());
    return instance;
  }

  private Act_Register injectAct_Register(Act_Register instance) {
    instance.retrofitApiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Act_Training_Single injectAct_Training_Single(Act_Training_Single instance) {
    instance.apiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  /**
   * Dialog_Device takes the service through a direct write to retrofitApiInterface, which must
   * stay public for this line to compile.
   */
  private Dialog_Device injectDialog_Device(Dialog_Device instance) {
    instance.retrofitApiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Frg_Comments injectFrg_Comments(Frg_Comments instance) {
    instance.retrofitApi = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  /**
   * The four search fragments (Frg_Product, Frg_Fasl, Frg_File, Frg_Train) each get
   * retrofitApiInterface set to the one shared service.
   */
  private Frg_Product injectFrg_Product(Frg_Product instance) {
    instance.retrofitApiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Frg_Fasl injectFrg_Fasl(Frg_Fasl instance) {
    instance.retrofitApiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Frg_File injectFrg_File(Frg_File instance) {
    instance.retrofitApiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Frg_Train injectFrg_Train(Frg_Train instance) {
    instance.retrofitApiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  /**
   * Like all direct writes here, this overwrites any value Act_Login already held in apiInterface.
   */
  private Act_Login injectAct_Login(Act_Login instance) {
    instance.apiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  /**
   * Of the three discuss fragments, this one and Frg_MyDiscuss use direct writes, while
   * Frg_LikeDiscuss goes through its helper.
   */
  private Frg_AllDiscuss injectFrg_AllDiscuss(Frg_AllDiscuss instance) {
    instance.retrofitApiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Frg_LikeDiscuss injectFrg_LikeDiscuss(Frg_LikeDiscuss instance) {
    Frg_LikeDiscuss_MembersInjector.injectRetrofitApiInterface(instance, provideRetrofitApiInterfaceProvider.get());
    return instance;
  }

  private Frg_MyDiscuss injectFrg_MyDiscuss(Frg_MyDiscuss instance) {
    instance.retrofitApi = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Act_contact injectAct_contact(Act_contact instance) {
    instance.retrofitApiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Act_DiscussSingle injectAct_DiscussSingle(Act_DiscussSingle instance) {
    instance.retrofitApiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  /**
   * Reached from inject_Message, with a capital M, which is the name callers must use.
   */
  private Act_Message injectAct_Message(Act_Message instance) {
    instance.retrofitApiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Act_UploadMessage injectAct_UploadMessage(Act_UploadMessage instance) {
    instance.retrofitApiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  /**
   * Uses the type's helper and its injectRetrofitInterface name, unlike the sibling
   * Act_UploadMessage injector, which writes retrofitApiInterface directly.
   */
  private Act_UploadMessageAllTypeFile injectAct_UploadMessageAllTypeFile(Act_UploadMessageAllTypeFile instance) {
    Act_UploadMessageAllTypeFile_MembersInjector.injectRetrofitInterface(instance, provideRetrofitApiInterfaceProvider.get());
    return instance;
  }

  private Frg_Forum_First injectFrg_Forum_First(Frg_Forum_First instance) {
    instance.retrofitApiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Frg_Training injectFrg_Training(Frg_Training instance) {
    instance.retrofitApi = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Dialog_Codeoff injectDialog_Codeoff(Dialog_Codeoff instance) {
    instance.apiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Dialog_Codeoffe_wallet injectDialog_Codeoffe_wallet(Dialog_Codeoffe_wallet instance) {
    instance.retrofitApi = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Frg_Profile injectFrg_Profile(Frg_Profile instance) {
    instance.apiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Act_ShopProductSingle injectAct_ShopProductSingle(Act_ShopProductSingle instance) {
    instance.retrofitApiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  /**
   * The exercise list and single screens are injected through their MembersInjector helpers rather
   * than direct field writes.
   */
  private ExerciseListActivity injectExerciseListActivity(ExerciseListActivity instance) {
    ExerciseListActivity_MembersInjector.injectRetrofitApiInterface(instance, provideRetrofitApiInterfaceProvider.get());
    return instance;
  }

  private ExerciseSingleActivity injectExerciseSingleActivity(ExerciseSingleActivity instance) {
    ExerciseSingleActivity_MembersInjector.injectRetrofitApiInterface(instance, provideRetrofitApiInterfaceProvider.get());
    return instance;
  }

  /**
   * StoryPlayerActivity receives the service in retrofitApi, and injection happens only when
   * inject_story is called.
   */
  private StoryPlayerActivity injectStoryPlayerActivity(StoryPlayerActivity instance) {
    instance.retrofitApi = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  /**
   * Reached from inject_Addcomment. Act_CommentProduct is a separate type and is not injected.
   */
  private Act_AddComment injectAct_AddComment(Act_AddComment instance) {
    instance.apiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  /**
   * Reached from inject_first_page, the only entry point for Act_Main.
   */
  private Act_Main injectAct_Main(Act_Main instance) {
    instance.apiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  /**
   * Shared by inject_check_code and inject_splash; this is the only injector reached from two
   * entry points.
   */
  private Splash injectSplash(Splash instance) {
    instance.retrofitApiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Act_ForumSingle injectAct_ForumSingle(Act_ForumSingle instance) {
    instance.retrofitApiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  /**
   * Reached from inject_forum_create. Act_Forum_Category, reached from
   * inject_dialog_select_category, uses a helper instead.
   */
  private Act_Forum_Create injectAct_Forum_Create(Act_Forum_Create instance) {
    instance.apiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Dialog_EditProfile injectDialog_EditProfile(Dialog_EditProfile instance) {
    instance.retrofitApiInterface = provideRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private ActScoreList injectActScoreList(ActScoreList instance) {
    ActScoreList_MembersInjector.injectRetrofitInterface(instance, provideRetrofitApiInterfaceProvider.get());
    return instance;
  }

  /**
   * Same helper pattern as ActScoreList above: the object is handed to its MembersInjector
   * together with the shared service.
   */
  private ActMelnoVexAndHistory injectActMelnoVexAndHistory(ActMelnoVexAndHistory instance) {
    ActMelnoVexAndHistory_MembersInjector.injectRetrofitInterface(instance, provideRetrofitApiInterfaceProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs until build() and keeps them afterwards. A second build() from the same
   * builder therefore shares the ApplicationModule but gets its own memoized service.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetComponent netComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException at once on null, so a bad argument surfaces here rather than at
     * build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Required: build() refuses to proceed if this was never called.
     */
    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public ApplicationComponent build() {
      // ApplicationModule has no constructor arguments, so a default one is made when the caller
      // supplied none.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      // Throws IllegalStateException naming NetComponent when netComponent(...) was never called.
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerApplicationComponent(applicationModule, netComponent);
    }
  }

  /**
   * Adapts NetComponent.retrofit() to the Provider interface the factory expects, and holds no
   * cache of its own.
   */
  private static class garvidor_companyapp_training_Network_NetComponent_retrofit implements Provider<Retrofit> {
    private final NetComponent netComponent;

    garvidor_companyapp_training_Network_NetComponent_retrofit(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public Retrofit get() {
      // Asks the NetComponent on every call and throws NullPointerException with this message if
      // it returns null. DoubleCheck upstream keeps this to one call per component once creation
      // succeeds.
      return Preconditions.checkNotNull(netComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
