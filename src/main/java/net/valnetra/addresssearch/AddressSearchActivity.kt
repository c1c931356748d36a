/*
 * Runs an address search screen with a map, a text field and a list of predictions. Typed text
 * goes to AddressTextWatcher, and list picks go to PredictionSelectionHandler. Map taps go to the
 * view model, whose predictions fill the list and whose uiState drives the selected-address texts,
 * the select button and the marker. The map loads asynchronously, so its setup and marker updates
 * wait for onMapReady.
 */
package net.valnetra.addresssearch

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import net.valnetra.addresssearch.databinding.ActivityAddressSearchBinding
import net.valnetra.buildo.R
import prediction.PredictionAdapter
import addresssearch.AddressSearchViewModel
import addresssearch.AddressTextWatcher
import addresssearch.PredictionSelectionHandler
import addresssearch.ScreenClickListener

class AddressSearchActivity : AppCompatActivity(), OnMapReadyCallback {

    lateinit var binding: ActivityAddressSearchBinding
    /**
     * Created on the first placement and then only moved, so this activity adds at most one marker
     * to the map.
     */
    var marker: Marker? = null

    val viewModel: AddressSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressSearchBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        binding.imageCancel.isInvisible = true
        binding.inputAddress.addTextChangedListener(AddressTextWatcher(this))
        binding.imageCancel.setOnClickListener {
            // Clearing the field comes before onCancelSearch, so the view model's cancel handling
            // happens after the input is already empty.
            binding.inputAddress.text = null
            viewModel.onCancelSearch()
        }

        val adapter = PredictionAdapter(PredictionSelectionHandler(this))
        val recycler = binding.recyclerPredictions
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = adapter
        // Each new predictions list replaces the list shown by the adapter.
        viewModel.predictions.observe(this, adapter::submitList)
        viewModel.uiState.observe(this) { state ->
            val selected = state.selectedAddressData
            // With no selection the button is disabled, but both texts keep their last values
            // because they are only written when a selection exists.
            binding.buttonSelect.isEnabled = selected != null
            if (selected != null) {
                binding.textSelectedAddress.text = selected.address
                binding.textSelectedCoordinates.text = formatLatLng(selected.lat, selected.lng)
            }
        }

        binding.buttonSelect.setOnClickListener(ScreenClickListener(this, 0))
    }

    /**
     * Positions the single marker at the given point and animates the camera to it, keeping the
     * current zoom.
     */
    fun placeMarker(lat: Double, lng: Double, map: GoogleMap) {
        val current = marker
        if (current == null) {
            marker = map.addMarker(MarkerOptions().visible(true).position(LatLng(lat, lng)))
        } else {
            current.position = LatLng(lat, lng)
        }
        map.animateCamera(CameraUpdateFactory.newLatLng(LatLng(lat, lng)))
    }

    /** Joins both coordinates, each cut to its first 7 characters. */
    fun formatLatLng(lat: Double, lng: Double): String {
        val latString = lat.toString()
        val lngString = lng.toString()
        val builder = StringBuilder()
        when {
            // The text is cut, not rounded: 52.520008 and 13.404954 give "52.5200, 13.4049", and a
            // minus sign uses one of the seven characters.
            latString.length > 7 -> builder.append(latString.substring(0, 7))
            else -> builder.append(latString)
        }
        builder.append(", ")
        when {
            lngString.length > 7 -> builder.append(lngString.substring(0, 7))
            else -> builder.append(lngString)
        }
        return builder.toString()
    }

    override fun onMapReady(map: GoogleMap) {
        map.uiSettings.isZoomControlsEnabled = false
        // Fits the camera to the view model's bounds with no padding, and only when bounds exist.
        viewModel.viewBounds?.let { bounds -> map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0)) }
        // Registered here so that marker updates run only once a map exists; a state with a null
        // latLng leaves the marker as it is.
        viewModel.uiState.observe(this) { state -> state.latLng?.let { latLng -> placeMarker(latLng.latitude, latLng.longitude, map) } }
        map.setOnMapClickListener { latLng -> viewModel.onMapClick(latLng) }
    }

    companion object {
        const val zero: Int = 0
    }
}
