/*
 * Maps each repository interface to one implementation class for Hilt, inside the ViewModel
 * component, so these bindings resolve only there.
 */
package com.sybevo.wynk.data

import com.sybevo.wynk.data.repository.CouponsRepositoryImpl
import com.sybevo.wynk.data.repository.MoviesRepositoryImpl
import com.sybevo.wynk.domain.repository.CouponsRepository
import com.sybevo.wynk.domain.repository.MoviesRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/** The repositories that the coupon and movie ViewModels get. */
@Module
@InstallIn(ViewModelComponent::class)
internal abstract class DomainModule {

    @Binds
    abstract fun bindCouponsRepository(impl: CouponsRepositoryImpl): CouponsRepository

    @Binds
    abstract fun bindMoviesRepository(impl: MoviesRepositoryImpl): MoviesRepository
}
