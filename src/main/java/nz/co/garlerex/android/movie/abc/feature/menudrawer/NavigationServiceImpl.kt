/*
 * Implements the navigation service interface, which declares no members.
 */
package nz.co.garlerex.android.movie.abc.feature.menudrawer

class NavigationServiceImpl : NavigationService
