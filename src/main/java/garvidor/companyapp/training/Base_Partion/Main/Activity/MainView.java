/*
 * Declares the callbacks a main-screen view receives for each content section it loads, such as
 * first page, categories, blogs, teachers, trainings, tags, shop products, sliders, special
 * offers, banners, free files, ads, shared plans, sort configs and category stories. Most sections
 * declare the same set of methods: a showWait/removeWait pair, a Responce method taking the parsed
 * model, an onServerFailure method taking that same model, and an onFailure method taking only a
 * String. Several sections share one model type, so they differ only in which callback is invoked.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Shared.model.SerSharedTrain;

public interface MainView {

    /**
     * This unsuffixed pair belongs to the first-page request; each other section has its own
     * suffixed pair, so one section's loading state can change without touching another's.
     */
    void showWait();

    void removeWait();

    void Responce(Ser_First_Page ser_first_page);

    void onFailure(String msg);

    /**
     * Unlike onFailure, which gets only a String, this variant receives the whole response object.
     */
    void onServerFailure(Ser_First_Page ser_first_page);

    void Responce_category(Ser_Category ser_category);

    void showWait_category();

    void removeWait_category();

    void onFailure_category(String msg);

    void onServerFailure_category(Ser_Category response);

    void showWait_blog();

    void removeWait_blog();

    void onFailure_blog(String msg);

    void onFailureSharedPlan(String msg);

    void onServerFailureSharedPlan(SerSharedTrain response);

    void ResponceSharedPlan(SerSharedTrain response);

    void removeWaitSharedPlan();

    void showWaitSharedPlan();

    void onServerFailure_blog(Ser_Blogs response);

    void Responce_blog(Ser_Blogs ser_blogs);

    void showWait_teacher();

    void removeWait_teacher();

    void onFailure_teacher(String msg);

    void onServerFailure_teacher(Ser_Teacher response);

    void Responce_teacher(Ser_Teacher ser_teachers);

    void showWait_training();

    void removeWait_training();

    void onFailure_training(String msg);

    void onServerFailure_training(Ser_Trainings response);

    void Responce_training(Ser_Trainings ser_trainings);

    void showWait_tag();

    void removeWait_tag();

    void onFailure_tag(String msg);

    void onServerFailure_tag(Ser_Carets response);

    void Responce_tag(Ser_Carets ser_tags);

    void showWait_shop_product();

    void removeWait_shop_product();

    void onFailure_shop_product(String msg);

    /**
     * Shop products use Ser_Trainings, the same model as the training section, but arrive through
     * their own callbacks.
     */
    void onServerFailure_shop_product(Ser_Trainings response);

    void Responce_shop_product(Ser_Trainings ser_shop_products);

    void showWait_slider();

    void removeWait_slider();

    void onFailure_slider(String msg);

    /**
     * Slider, special offer, banner and ad callbacks all carry Ser_Sliders.
     */
    void onServerFailure_slider(Ser_Sliders response);

    void Responce_slider(Ser_Sliders ser_sliders);

    void showWait_special_offer();

    void removeWait_special_offer();

    void onFailure_special_offer(String msg);

    void onServerFailure_special_offer(Ser_Sliders response);

    void Responce_special_offer(Ser_Sliders ser_sliders);

    void removeWait_banner();

    void onFailure_banner(String msg);

    void onServerFailure_banner(Ser_Sliders response);

    void Responce_banner(Ser_Sliders ser_banner);

    void showWait_free_files();

    void removeWait_free_files();

    void onFailure_free_files(String msg);

    void onServerFailure_free_files(Ser_Trainings_Free response);

    void Responce_free_files(Ser_Trainings_Free ser_trainings_free);

    void showWait_banner();

    void showWait_ad();

    void removeWait_ad();

    void onFailure_ad(String msg);

    void onServerFailure_ad(Ser_Sliders response);

    void Responce_ad(Ser_Sliders ser_banner);

    /**
     * Only a success callback is declared for all shared trains, with no wait or failure partners,
     * and its payload is Ser_Products rather than SerSharedTrain.
     */
    void ResponseAllSharedTrains(Ser_Products response);

    /**
     * These two carry no payload, unlike every other callback here.
     */
    void blockDevice();

    void blockUser();

    /**
     * Sort configs have no showWait/removeWait pair, only the three outcome callbacks.
     */
    void onFailure_SortConfigs(String msg);

    void onServerFailure_SortConfigs(Ser_SortConfigs response);

    void Responce_SortConfigs(Ser_SortConfigs serSortConfigs);

    void onFailure_CategoryStories(String response);

    /**
     * Category stories use Ser_Category, the same model as the category section.
     */
    void onServerFailure_CategoryStories(Ser_Category response);

    void Responce_CategoryStories(Ser_Category response);

    void removeWait_CategoryStories();

    void showWait_CategoryStories();
}
