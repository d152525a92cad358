/*
 * Declares the Dagger component that fills the @Inject members of the app's activities, fragments
 * and dialogs. Each void method takes one instance that already exists and sets its injectable
 * fields and methods. The values come from bindings in ApplicationModule plus whatever
 * NetComponent exposes, which in DaggerNetComponent is the Retrofit, the SharedPreferences and the
 * Glide RequestManager. The only ordering need is that a screen's method runs before that screen
 * reads its injected fields. Dagger generates the implementation of this interface at build time.
 */
package garvidor.companyapp.training.Network;

import dagger.Component;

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
import garvidor.companyapp.training.Base_Partion.Exercise.single.ExerciseSingleActivity;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Act_Forum_Category;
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
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_LikeDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Steerage.Frg_Steerage;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.History.ActMelnoVexAndHistory;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.List.ActScoreList;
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

import webinar.UserComment.Act_UserComments;
import webinar.UsersResults.Act_UsersResults;
import webinar.category.WebinarCategoryActivity;
import webinar.list.WebinarActivity;
import webinar.single.WebinarSingleActivity;

/**
 * RetrofitScope ties any ApplicationModule binding that carries the same annotation to one
 * instance per built ApplicationComponent, while unscoped bindings are created again for every
 * injection. Objects coming through NetComponent keep the lifetime that component gives them,
 * which in DaggerNetComponent is one per NetComponent through DoubleCheck.
 */
@RetrofitScope
@Component(dependencies = NetComponent.class, modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject_dialog_select_category(Act_Forum_Category act_forum_category);

    void inject_alltrain_list(Act_List_All_Train act_list_all_train);

    void inject_channel_comment(Act_ChannelComment act_channelComment);

    void inject_offline_train(Act_Offline_Train act_offline_train);

    void inject_Single_Post_Hashtag(Act_Single_post_Hashtag act_single_post_hashtag);

    /**
     * Dialog types such as Dialog_SendPhone are injected the same way as activities. The generated
     * injector is built for the declared class, so a subclass passed here receives only the
     * members declared in Dialog_SendPhone and its superclasses, not its own.
     */
    void inject_introduce_Add_Check(Dialog_SendPhone dialog_sendPhone);

    void inject_activation(Act_Activation act_activation);

    void inject_cource_single(Act_Course_Single_New act_course_single);

    void inject_allcarets_list(Act_List_All_Caters act_list_all_caters);

    void inject_walletcharge(Act_WalletCharge act_walletCharge);

    /**
     * The parameter is named like an activity, but its type is the Frg_Steerage fragment, and the
     * type decides which members get set.
     */
    void inject_list_steerage(Frg_Steerage act_steerage);

    void inject_register(Act_Register act_register);

    void inject_training_type(Frg_Training_Type frg_training_type);

    void inject_train_single(Act_Training_Single act_training_single);

    void inject_allchannel_list(Act_List_All_Channel act_list_all_channel);

    void inject_channel_single(Act_ChannelSingle act_channelSingle);

    /**
     * Frg_Type_File is injected under a name about video files and a parameter named after
     * personal info; callers must pass a Frg_Type_File, and any other type fails to compile.
     */
    void inject_video_file(Frg_Type_File act_personal_info);

    /**
     * The parameter name speaks of a favorite course, while the type, which is what counts, is
     * Frg_Hashtag_File.
     */
    void inject_frg_hashtag_file(Frg_Hashtag_File frg_favorite_course);

    void inject_profilewith_fragment(Act_Profile_with_fragment act_profile_with_fragment);

    void inject_dialog_device(Dialog_Device dialog_device);

    void inject_list_comments(Frg_Comments frg_comments);

    void inject_frg_product(Frg_Product frg_product);

    void inject_frg_fasl(Frg_Fasl frg_fasl);

    void inject_frg_file(Frg_File frg_file);

    void inject_frg_hashtag_forum(Frg_Hashtag_Forum frg_hashtag_forum);

    void inject_frg_hashtag_channel(Frg_Hashtag_channel frg_hashtag_channel);

    void inject_frg_hashtag_train(Frg_Hashtag_Train frg_hashtag_train);

    void inject_frg_train(Frg_Train frg_train);

    void inject_login(Act_Login act_login);

    /**
     * inject_question is overloaded, and Java chooses between this method and the next at compile
     * time from the argument's static type. A caller holding a Frg_AllDiscuss gets this one, while
     * a reference typed only as a shared supertype matches neither overload and does not compile.
     */
    void inject_question(Frg_AllDiscuss frg_all_question);

    void inject_question(Frg_LikeDiscuss frg_like_question);

    /**
     * The third discuss fragment has its own method name rather than a third inject_question
     * overload; the behavior is the same, since only the type matters.
     */
    void inject_Myquestion(Frg_MyDiscuss frg_my_question);

    void inject_about_us(Act_contact act_about_us);

    void inject_single_question(Act_DiscussSingle act_single_question);

    void inject_Message(Act_Message act_message);

    void inject_message_single(Act_Message_Single act_message_single);

    /**
     * This method is overloaded with the Act_UploadMessageAllTypeFile method below, so each upload
     * activity type gets its own generated injector, chosen by the argument's declared type.
     */
    void inject_upload_question(Act_UploadMessage act_upload_message);

    /**
     * Act_Shared_Train is an activity type, although the method name mentions a dialog.
     */
    void inject_dialog_shared_train(Act_Shared_Train act_shared_train);

    void inject_upload_question(Act_UploadMessageAllTypeFile act_upload_message_all_type_file);

    void inject_category(Act_Category act_category);

    void inject_forum_first(Frg_Forum_First frg_forum_first);

    void inject_course_info(Frg_Training frg_course_info);

    void inject_myPayments(Frg_MyPayments frg_myPayments);

    void inject_course_info_percent(Frg_Training_Percent frg_course_info_percent);

    void inject_learning_app(Act_Learning_App language_app);

    void inject_payment(Dialog_Codeoff dialog_codeoff);

    void inject_payment_wallet(Dialog_Codeoffe_wallet dialog_codeoffe_wallet);

    void inject_profile(Frg_Profile frg_profile);

    void inject_ShopProductSingle(Act_ShopProductSingle act_single_product);

    void inject_mytrains_list(Act_MyTrains act_mytrains);

    void inject_teacher_single(Act_Teachers_Single act_teachers_single);

    void inject_MoreTeacher(Act_MoreTeacher act_moreTeacher);

    void inject_allshop_list(Act_List_All_Shop act_list_all_shop);

    /**
     * The webinar screens live outside the garvidor package tree. This public interface names them
     * from another package, so they must be public classes, and the generated code must be able to
     * reach their injected members.
     */
    void inject_webinarActivity(WebinarActivity webinarActivity);

    void inject_webinar_single(WebinarSingleActivity webinarSingleActivity);

    void inject_act_userComments(Act_UserComments act_userComments);

    void inject_resultsUsers_list(Act_UsersResults act_usersResults);

    void inject_dialog_vote(Dialog_Vote dialog_vote);

    void inject_webinarCategoryActivity(WebinarCategoryActivity webinarCategoryActivity);


    void inject_free_file(Act_FreeFileList act_free_files);

    void inject_exercise_list_activity(ExerciseListActivity exerciseListActivity);

    void inject_exercise_single_activity(ExerciseSingleActivity exerciseSingleActivity);

    void inject_dialog_voteproduct(Dialog_vote_product dialog_vote_product);

    void inject_commentproduct(Act_CommentProduct act_comment);

    void inject_new_address(Act_add_new_address act_add_new_address);

    void inject_packet_list(Act_List_Buy_Packet act_list_packet);

    /**
     * inject_Order_list is overloaded for this order list and the single-order screen further
     * down, and the overload is chosen by the argument's declared type, as with inject_question.
     */
    void inject_Order_list(Act_OrderList act_order_list);

    void inject_story(StoryPlayerActivity storyPlayerActivity);

    void inject_Order_list(Act_Single_order act_single_order);

    /**
     * The basket screens for adding a comment, creating a factor and completing info each get
     * their own injector. They share an instance only where a binding is RetrofitScope-scoped in
     * the same built component.
     */
    void inject_Addcomment(Act_AddComment act_addComment);
    void inject_create_factor(Act_CreateFactor act_createFactor);
    void inject_compelete_info(Act_CompeleteInfo act_compeleteInfo);

    void inject_favorite_list(Act_FavProduct act_favProduct);

    void inject_user_favorite(Act_User_Favorite act_user_favorite);

    void inject_user_favorite_course(Frg_User_Favorite frg_user_favorite_course);

    void inject_first_page(Act_Main act_main);

    void inject_Special_Offer(Special_offerAct act_special_offer);

    /**
     * Splash has two injectors, this one and inject_splash below. Both run the same generated
     * members injection, so calling either fills the same fields, and calling both sets them
     * twice.
     */
    void inject_check_code(Splash act_check_code);

    void inject_blog_list(Act_List_All_blog act_list_blog);

    void inject_course_description(Frg_Description frg_description);


    void inject_froum_single(Act_ForumSingle act_forum_single);

    /**
     * This is the second injector for Splash; see inject_check_code for why either one works.
     */
    void inject_splash(Splash act_splash);

    /**
     * Despite the train-list name, this method injects Act_Category_Single.
     */
    void inject_Trainlist(Act_Category_Single act_train_list);


    void inject_forum_create(Act_Forum_Create act_forum_create);

    void inject_single_blog(Act_BlogSingle act_blog_single);

    void inject_fav_blog(Act_FavBlog act_fav_blog);

    void inject_introduce_list(Act_Introduce_List act_introduce_list);

    void inject_edit_profile(Dialog_EditProfile dialog_editProfile);

    void inject_scoreList(ActScoreList actScoreList);

    void inject_melnoVexAndHistory(ActMelnoVexAndHistory actMelnoVexAndHistory);

    void inject_push(Act_Setting_Push act_setting_push);
}
