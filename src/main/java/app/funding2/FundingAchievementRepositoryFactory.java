/*
 * Builds FundingAchievementRepository instances for the injection graph. get() creates the
 * repository with its no-argument constructor, then field-injects the data API source read from
 * the stored provider. Each get() call yields a new repository, and the provider is read again
 * each time. Callers reach the factory through create, which takes a Dagger provider, or
 * createFromProvider, which takes a javax.inject one.
 */
package app.funding2;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FundingAchievementRepositoryFactory implements Factory<FundingAchievementRepository> {
    /**
     * Stored unresolved, so the source is only fetched when get() runs.
     */
    private final Provider<DataApiDataSource> dataApiDataSource;

    public FundingAchievementRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider) {
        dataApiDataSource = dataApiDataSourceProvider;
    }

    public static FundingAchievementRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSourceProvider) {
        return new FundingAchievementRepositoryFactory(dataApiDataSourceProvider);
    }

    /**
     * Wraps the javax.inject provider with Providers.asDaggerProvider so both entry points share
     * one constructor.
     */
    public static FundingAchievementRepositoryFactory createFromProvider(javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider) {
        return new FundingAchievementRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider));
    }

    /**
     * Bare construction with no injection; this factory sets no source on an instance built this
     * way.
     */
    public static FundingAchievementRepository newInstance() {
        return new FundingAchievementRepository();
    }

    @Override
    public FundingAchievementRepository get() {
        FundingAchievementRepository repository = newInstance();
        // Must come after construction because the constructor takes nothing; the data API source
        // can only arrive through this call.
        BaseRepository_MembersInjector.injectDataApiDataSource(repository, dataApiDataSource.get());
        return repository;
    }
}
