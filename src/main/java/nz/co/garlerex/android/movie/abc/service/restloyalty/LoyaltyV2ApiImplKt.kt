package nz.co.garlerex.android.movie.abc.service.restloyalty
