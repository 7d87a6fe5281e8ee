/*
 * Builds the shared RemoteDataRepository around the ApiRepositoryImpl singleton, so repeated calls
 * return the same instance.
 */
package app.data.repository

import app.api.ApiRepositoryImpl

class RepositoryLocator {

    companion object {
        @JvmStatic
        fun createRepository(): RemoteDataRepository {
            return RemoteDataRepository.getInstance(ApiRepositoryImpl.getInstance());
        }
    }
}
