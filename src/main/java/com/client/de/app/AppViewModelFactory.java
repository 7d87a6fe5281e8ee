/*
 * Builds every screen's ViewModel through one shared factory. getInstance lazily creates a single
 * process-wide factory that holds the Application and one repository from RepositoryLocator.
 * create matches the requested class against a fixed chain of checks and passes that Application
 * and repository to the constructor of the first match. Because all ViewModels get the same
 * repository object, they share any state it keeps. A class that is not in the chain makes create
 * throw, so each new ViewModel needs its own branch here.
 */
package com.client.de.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.repository.RemoteDataRepository;
import app.data.repository.RepositoryLocator;

import com.client.de.activity.billing.MainBillingViewModel;
import com.client.de.activity.billing.closesite.BillClosedSiteViewModel;
import com.client.de.activity.billing.detail.MainBillingDetailViewModel;
import com.client.de.activity.billing.detail.billing.DetailBillingViewModel;
import com.client.de.activity.billing.detail.payment.PaymentViewModel;
import com.client.de.activity.billing.detail.refundtransfer.RefundTransferHistoryViewModel;
import com.client.de.activity.billing.detail.refundtransfer.detail.HistoryDetailViewModel;
import com.client.de.activity.billing.tradingsummary.BillDetailChargeItemsViewModel;
import com.client.de.activity.billing.usage.common.BillUsageCommonViewModel;
import com.client.de.activity.billing.usage.smart.daily.BillUsageDailyViewModel;
import com.client.de.activity.billing.usage.smart.period.BillUsagePeriodViewModel;
import com.client.de.activity.calendar.CalendarViewModel;
import com.client.de.activity.container.ContainerViewModel;
import com.client.de.activity.container.close.SiteClosedFragmentViewModel;
import com.client.de.activity.container.connection.ConnectionFragmentViewModel;
import com.client.de.activity.container.empty.SiteEmptyFragmentViewModel;
import com.client.de.activity.container.fragments.MainFragmentViewModel;
import com.client.de.activity.container.normal.SiteNormalFragmentViewModel;
import com.client.de.activity.login.LoginViewModel;
import com.client.de.activity.me.MainMeViewModel;
import com.client.de.activity.me.notifications.NotificationsViewModel;
import com.client.de.activity.me.notifications.pricereminder.PriceReminderViewModel;
import com.client.de.activity.me.optin.DirectMarketingOptInViewModel;
import com.client.de.activity.me.personal.PersonalDetailsViewModel;
import com.client.de.activity.me.settings.SettingsViewModel;
import com.client.de.activity.me.theme.ThemeSwitchViewModel;
import com.client.de.activity.overview.MainOverviewViewModel;
import com.client.de.activity.overview.meterreading.SelfMeterReadingViewModel;
import com.client.de.activity.overview.refundtransfer.RefundTransferViewModel;
import com.client.de.activity.payment.MakePaymentViewModel;
import com.client.de.activity.payment.success.PaymentSuccessViewModel;
import com.client.de.activity.solar.MainSolarSystemViewModel;
import com.client.de.activity.solar.chart.chartcontainer.SolarChartViewModel;
import com.client.de.activity.summary.SummaryContainerViewModel;
import com.client.de.activity.summary.fragment.SummaryViewModel;
import com.client.de.activity.trading.MainTradingViewModel;
import com.client.de.activity.trading.detail.fragment.SeldeMexListViewModel;
import com.client.de.activity.trading.land.MainTradingChartLandViewModel;
import com.client.de.mvvm.vm.CommonWebActivityViewModel;

public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile makes a thread that sees a non-null value also see the fully built factory, which
     * the unlocked first check in getInstance relies on. The lint warning is suppressed because
     * the field holds only the Application, which lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile AppViewModelFactory instance;

    /**
     * Passed to every ViewModel constructor in create.
     */
    public final Application application;
    /**
     * One repository instance is shared by every ViewModel this factory builds, and
     * ThemeSwitchViewModel is the only one built without it.
     */
    public final RemoteDataRepository repository;

    /**
     * The constructor is public, so code can build separate factories with a different repository,
     * bypassing the singleton.
     */
    public AppViewModelFactory(Application application, RemoteDataRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    /**
     * The application argument is used only on the first call. Later calls return the existing
     * factory and ignore whatever they pass.
     */
    public static AppViewModelFactory getInstance(Application application) {
        // The first check avoids taking the lock once the factory exists. The second check, inside
        // the lock, stops two threads that both saw null from each creating a factory and a
        // repository.
        if (instance == null) {
            synchronized (AppViewModelFactory.class) {
                if (instance == null) {
                    instance = new AppViewModelFactory(application,
                            RepositoryLocator.createRepository());
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes.
        // If several listed classes share the requested supertype, the first branch in this order
        // wins, so new branches must be placed with care. Example: create(LoginViewModel.class)
        // matches here and never reaches the later checks.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            // The cast cannot fail at runtime, because the branch has just shown that modelClass
            // is LoginViewModel or one of its supertypes.
            return (T) new LoginViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(SummaryViewModel.class)) {
            return (T) new SummaryViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(MainMeViewModel.class)) {
            return (T) new MainMeViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(SelfMeterReadingViewModel.class)) {
            return (T) new SelfMeterReadingViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(NotificationsViewModel.class)) {
            return (T) new NotificationsViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(MakePaymentViewModel.class)) {
            return (T) new MakePaymentViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(MainOverviewViewModel.class)) {
            return (T) new MainOverviewViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(BillUsageCommonViewModel.class)) {
            return (T) new BillUsageCommonViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(MainBillingDetailViewModel.class)) {
            return (T) new MainBillingDetailViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(BillDetailChargeItemsViewModel.class)) {
            return (T) new BillDetailChargeItemsViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(SeldeMexListViewModel.class)) {
            return (T) new SeldeMexListViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(CalendarViewModel.class)) {
            return (T) new CalendarViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(MainTradingViewModel.class)) {
            return (T) new MainTradingViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(MainTradingChartLandViewModel.class)) {
            return (T) new MainTradingChartLandViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(MainBillingViewModel.class)) {
            return (T) new MainBillingViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(MainSolarSystemViewModel.class)) {
            return (T) new MainSolarSystemViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(CommonWebActivityViewModel.class)) {
            return (T) new CommonWebActivityViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(BillUsageDailyViewModel.class)) {
            return (T) new BillUsageDailyViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(BillUsagePeriodViewModel.class)) {
            return (T) new BillUsagePeriodViewModel(application, repository);
        }else if (modelClass.isAssignableFrom(ContainerViewModel.class)) {
            return (T) new ContainerViewModel(application,repository);
        }else if (modelClass.isAssignableFrom(MainFragmentViewModel.class)) {
            return (T) new MainFragmentViewModel(application,repository);
        }else if (modelClass.isAssignableFrom(ConnectionFragmentViewModel.class)) {
            return (T) new ConnectionFragmentViewModel(application,repository);
        }else if (modelClass.isAssignableFrom(SiteClosedFragmentViewModel.class)){
            return (T)new SiteClosedFragmentViewModel(application,repository);
        }else if (modelClass.isAssignableFrom(SiteEmptyFragmentViewModel.class)){
            return (T)new SiteEmptyFragmentViewModel(application,repository);
        }else if (modelClass.isAssignableFrom(SiteNormalFragmentViewModel.class)){
            return (T)new SiteNormalFragmentViewModel(application,repository);
        }else if (modelClass.isAssignableFrom(PaymentViewModel.class)){
            return (T)new PaymentViewModel(application,repository);
        }else if (modelClass.isAssignableFrom(DetailBillingViewModel.class)){
            return (T)new DetailBillingViewModel(application,repository);
        }else if (modelClass.isAssignableFrom(BillClosedSiteViewModel.class)){
            return (T)new BillClosedSiteViewModel(application,repository);
        }else if (modelClass.isAssignableFrom(PersonalDetailsViewModel.class)){
            return (T)new PersonalDetailsViewModel(application,repository);
        }else if (modelClass.isAssignableFrom(SettingsViewModel.class)){
            return (T)new SettingsViewModel(application,repository);
        }else if (modelClass.isAssignableFrom(ThemeSwitchViewModel.class)){
            return (T) new ThemeSwitchViewModel(application);
        }else if (modelClass.isAssignableFrom(SummaryContainerViewModel.class)){
            return (T) new SummaryContainerViewModel(application,repository);
        }else if (modelClass.isAssignableFrom(PaymentSuccessViewModel.class)){
            return (T)new PaymentSuccessViewModel(application,repository);
        }else if (modelClass.isAssignableFrom(PriceReminderViewModel.class) ){
            return (T) new PriceReminderViewModel(application,repository);
        }else if (modelClass.isAssignableFrom(SolarChartViewModel.class) ){
            return (T) new SolarChartViewModel(application,repository);
        }else if (modelClass.isAssignableFrom(DirectMarketingOptInViewModel.class) ){
            return (T) new  DirectMarketingOptInViewModel(application,repository);
        }else if (modelClass.isAssignableFrom(RefundTransferViewModel.class)){
            return (T) new RefundTransferViewModel(application,repository);
        }else if (modelClass.isAssignableFrom(RefundTransferHistoryViewModel.class)){
            return (T) new RefundTransferHistoryViewModel(application,repository);
        }else if (modelClass.isAssignableFrom(HistoryDetailViewModel.class)){
            return (T) new HistoryDetailViewModel(application,repository);
        }
        // Reached only when no branch matched, for example for a ViewModel class added to the app
        // without a branch here. The message names the class so the missing mapping is easy to
        // spot.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

}
