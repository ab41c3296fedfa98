/*
 * Fragment that lists all recommended apps vertically: it builds its binding by hand, wires a
 * RecyclerView to a RecommendedAppAdapter and feeds it from AllAppsViewModel's LiveData.
 * onViewCreated relies on the binding that onCreateView sets.
 */
package app.recommendation2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsLogger as AnalyticsTracker
import app.databinding.FragmentRecommendationListBinding
import com.belsatec.applock.free.protector.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecommendationFragment : Fragment() {
    private var binding: FragmentRecommendationListBinding? = null
    /**
     * Uses the vertical row layout, which must contain imageDownload because the adapter's holders
     * require it.
     */
    private val adapter by lazy { RecommendedAppAdapter(R.layout.item_recommended_app_vertical) }
    private val viewModel by viewModel<AllAppsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_recommendation_list, container, false)
        // Fails fast with the resource name of the missing RecyclerView id instead of a bare null.
        val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycleViewRecommendedApp)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycleViewRecommendedApp))
        // The layout's root must be a LinearLayout; any other root throws ClassCastException here.
        val root = view as LinearLayout
        binding = FragmentRecommendationListBinding(root, recyclerView, root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed views are not held while the fragment instance lives
        // on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recycleViewRecommendedApp.adapter = adapter
        binding!!.recycleViewRecommendedApp.itemAnimator = DefaultItemAnimator()
        binding!!.recycleViewRecommendedApp.layoutManager = LinearLayoutManager(requireContext())
        // Observing with viewLifecycleOwner stops updates when the view is destroyed; each new
        // list is diffed by the adapter.
        viewModel.apps.observe(viewLifecycleOwner) { list -> adapter.submitList(list) }
        AnalyticsTracker.instance.logEvent(requireContext(), "osv_recommendation_applist_fragment", null)
    }
}
