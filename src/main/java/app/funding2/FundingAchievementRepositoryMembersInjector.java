/*
 * Injects the data API source into a FundingAchievementRepository that already exists, for example
 * one built without the factory. It stores one provider and, on each injectMembers call, passes
 * its value to the base repository's injector. That is the same call the factory's get() makes, so
 * an instance injected here gets its source the same way.
 */
package app.funding2;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FundingAchievementRepositoryMembersInjector implements MembersInjector<FundingAchievementRepository> {
    private final Provider<DataApiDataSource> dataApiDataSource;

    public FundingAchievementRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider) {
        dataApiDataSource = dataApiDataSourceProvider;
    }

    /**
     * Returns the interface type, so callers depend only on injectMembers.
     */
    public static MembersInjector<FundingAchievementRepository> create(Provider<DataApiDataSource> dataApiDataSourceProvider) {
        return new FundingAchievementRepositoryMembersInjector(dataApiDataSourceProvider);
    }

    public static MembersInjector<FundingAchievementRepository> createFromProvider(javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider) {
        return new FundingAchievementRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider));
    }

    @Override
    public void injectMembers(FundingAchievementRepository instance) {
        // The provider is read on every call, so whether repeated injections share one source
        // depends on the provider's scoping.
        BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    }
}
