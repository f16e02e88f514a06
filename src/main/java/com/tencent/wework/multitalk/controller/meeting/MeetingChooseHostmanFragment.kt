/*
 * Lists the other online meeting members so the user can pick one to become host, then asks the
 * voip SDK to change the presenter. loadData fetches the members, sorts them, and drops offline
 * members and the current user. createCells turns that list into plain MemberCell rows for ten or
 * fewer members, or into A–Z grouped rows with a side index bar for more. Tapping a row opens a
 * confirmation dialog chosen by the route scene. After confirmation, changeHost sends the request,
 * and only a zero result runs the done callback and finishes the activity.
 */
package com.tencent.wework.multitalk.controller.meeting

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.wework.common.list.az.AZIndex
import com.tencent.wework.common.list.az.AZIndexerBarDefault
import com.tencent.wework.common.list.az.AZIndexerBinder
import com.tencent.wework.common.list.easy.BoostListFragment
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.common.views.TopBarView
import java.util.Collections
import unnamed.CellViewHolder
import unnamed.ClickLogger
import unnamed.ColorRes
import unnamed.DocConstants
import unnamed.IndexCell
import unnamed.IndexCellBuilder
import unnamed.LayoutIds
import unnamed.ListCell
import unnamed.Logger3
import unnamed.LoginInfo
import unnamed.MeetingMember
import unnamed.ModelFactory
import unnamed.ResourceIds2
import unnamed.StringRes
import unnamed.DialogUtil

class MeetingChooseHostmanFragment : BoostListFragment<MeetingChooseHostmanParams, List<MeetingMember>>() {
  /**
   * Set only on the indexed path of createCells; the flat path leaves any earlier value in place.
   */
  private var indexData: AZIndex.IndexedData<MeetingMember>? = null

  /**
   * Created on the first indexed build and reused afterwards; when the list shrinks to ten or
   * fewer it is only hidden, not detached.
   */
  private var indexBar: AZIndexerBarDefault? = null

  /**
   * One row per member, keyed by the member's vid. Views are looked up again on every bind, and
   * the avatar and title arrive asynchronously.
   */
  private inner class MemberCell : ListCell<Any> {
    lateinit var photoView: PhotoImageView
    lateinit var nameView: TextView
    lateinit var coprView: TextView
    lateinit var titleView: TextView
    private val member: MeetingMember

    constructor(member: MeetingMember) : super(member.mergeinfo.vid) {
      this.member = member
    }

    override fun createViewHolder(parent: ViewGroup): CellViewHolder {
      return inflateLayout(LayoutIds.MEMBER_CELL, parent)
    }

    /**
     * bindViews must run first, because the lateinit views it assigns are read by the text, avatar
     * and title steps that follow.
     */
    override fun onBindViewHolder(h: CellViewHolder) {
      val view = h.itemView

      bindViews(view)

      loadContact()
      bindText()

      loadTitle()
    }

    private fun bindText() {
      nameView.text = member.displayName()
      // A host shows the corp name in the accent colour. A member of another corp shows it in the
      // secondary colour only when it is non-empty, and a missing corpid counts as 0L in that
      // check. Otherwise the corp line is hidden.
      if (ClickLogger.isHostMember(member)) {
        coprView.visibility = View.VISIBLE
        coprView.text = member.corpName()
        coprView.setTextColor(WwUtil.getColor(ColorRes.ACCENT))
      } else if (LoginInfo.currentCorpId() != (member.mergeinfo?.corpid ?: 0L)) {
        val corpName = member.corpName()
        if (!(corpName == null || corpName.length == 0)) {
          coprView.visibility = View.VISIBLE
          coprView?.text = member.corpName()
          coprView?.setTextColor(WwUtil.getColor(ColorRes.SECONDARY))
          // Returning here keeps the line visible; an empty corp name falls through to hide it.
          return
        }
        coprView.visibility = View.GONE
      } else {
        coprView.visibility = View.GONE
      }
    }

    private fun bindViews(view: View) {
      photoView = view.findViewById<View>(ResourceIds2.avatar) as PhotoImageView
      nameView = view.findViewById<View>(ResourceIds2.name) as TextView
      coprView = view.findViewById<View>(ResourceIds2.corp) as TextView
      titleView = view.findViewById<View>(ResourceIds2.title) as TextView
      // Each bind replaces the row's click listener with one for this cell's member.
      view.setOnClickListener {
        onMemberClicked(member)
      }
    }

    fun loadContact() {
      // The hash is captured before the request and compared when the future completes; the result
      // is applied only if member.hashCode() still equals it.
      val code = member.hashCode()
      member.avatarFuture().done {
        updateContact(
            code = code,
            avatar = it
        )
      }
    }

    fun updateContact(code: Int, avatar: String?) {
      if (code != member.hashCode()) return
      photoView.setContact(avatar)
    }

    fun loadTitle() {
      var code = member.hashCode()
      member.titleFuture().done {
        updateTitle(
            code = code,
            title = it
        )

      }
    }

    fun updateTitle(code: Int, title: String?) {
      if (code != member.hashCode()) return
      // Applies the same hash check as updateContact; a null or empty title hides the line instead
      // of keeping old text.
      if (TextUtils.isEmpty(title)){
        titleView.visibility = View.GONE
      } else {
        titleView.visibility = View.VISIBLE
        titleView.text = title
      }
    }
  }

  override fun createCells(
      data: List<MeetingMember>,
      isLoadMore: Boolean
  ): List<ListCell<*>> {
    var cells: List<ListCell<*>> ?= null
    // Eleven or more members get grouped headers and the A–Z bar, while ten or fewer get a flat
    // list.
    if (data.size > 10) {
      var uSize  = data.size
      var indexData =  AZIndex.IndexedData(data,UsernameIndexKey(size = uSize))
      this.indexData = indexData
      if (indexBar == null){
        // The bar is attached to the activity's content view, found from the recycler view's root.
        // If that view is missing, no bar is created and the list is still grouped without one.
        var rootViewC = recyclerView.getRootView().findViewById<ViewGroup>(android.R.id.content)
        if (rootViewC != null){
          indexBar = AZIndexerBarDefault.attachTo(rootViewC)
        }
      }
      val indexbar = indexBar
      if (indexbar != null){
        indexbar.setVisibility(View.VISIBLE)
        AZIndexerBinder
            .from(indexData)
            .setIndexerBar(indexBar)
            .setRecyclerView(recyclerView)
            .bind()
      }
      // Places an IndexCell header before each group and a MemberCell for each member, in the
      // order held by indexData.
      var listCell = IndexCellBuilder.build(indexData, object :
          AZIndex.CellFactory<MeetingMember, ListCell<*>> {
        override fun createIndexCell(
            list: AZIndex.IndexedData<MeetingMember>,
            index: String,
            position: Int
        ): IndexCell? {
          return IndexCell(index)
        }

        override fun createItemCell(
            list: AZIndex.IndexedData<MeetingMember>,
            index: String,
            position: Int,
            member: MeetingMember
        ): MemberCell? {
          return MemberCell(member = member)
        }
      })
      cells = listCell;
    } else {
      // Hides any bar left over from an earlier indexed build.
      var view = indexBar
      view?.setVisibility(View.GONE)
      val arrayList = ArrayList<ListCell<*>>(data.size)
      for (member in data) {
        arrayList.add(MemberCell(member))
      }
      return arrayList
    }
    return cells!!
  }

  override fun initTopBar(topBarView: TopBarView) {
    super.initTopBar(topBarView)
    // Only button 1, the back icon, has a branch in onTopBarButtonClick.
    topBarView.setButton(1, DocConstants.doc_back_icon_svg, 0)
    topBarView.setButton(2, 0, StringRes.DONE)
    topBarView.setOnButtonClickedListener(this::onTopBarButtonClick)
  }

  override fun loadData(
      param: MeetingChooseHostmanParams,
      callback: (List<MeetingMember>) -> Unit,
      errorCallback: (Int, Any) -> Unit
  ) {
    var members = ModelFactory.voipSdkApi().meetingMembers()
    // Sorting happens before filtering, so the kept members stay in MeetingMember.comparator
    // order.
    Collections.sort(members, MeetingMember.comparator)
    val arrayList = ArrayList<MeetingMember>()
    for (member in members) {
      // Keeps online members only and excludes the current user by vid, so the user cannot pick
      // themselves.
      if (member.online && member.mergeinfo.vid != LoginInfo.currentVid()) {
        arrayList.add(member)
      }
    }
    // Delivers the whole list in one synchronous call.
    callback(arrayList)
  }

  override fun loadMore(
      param: MeetingChooseHostmanParams?,
      offset: Any?,
      callback: (List<MeetingMember>) -> Unit,
      errorCallback: (Int, Any) -> Unit
  ) {}

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun onMemberClicked(member: MeetingMember) {
    // Taps in any other scene are ignored.
    when (routeParam().scene) {
      MeetingChooseHostmanScene.CHANGE_HOST -> confirmChangeHost(member)
      MeetingChooseHostmanScene.CHANGE_HOST_EXIT -> confirmChangeHostExit(member)
      else -> {}
    }
  }

  private fun confirmChangeHost(member: MeetingMember) {
    // The message appends the member's corp name through ClickLogger.buildMessage. Only i == -1,
    // Android's positive-button value, leads to changeHost.
    DialogUtil.showConfirm(
        activity,
        null,
        ClickLogger.buildMessage(
            WwUtil.formatString(
                StringRes.CHANGE_HOST_FORMAT,
                member.nickName()
            ), member.corpName()),
        WwUtil.getString(StringRes.CHANGE_HOST_OK),
        WwUtil.getString(StringRes.CANCEL)
    ) { _, i ->
      if (i == -1) {
        changeHost(member)
      }
    }
  }

  /**
   * Works like confirmChangeHost but uses the exit-host strings; confirming also ends in
   * changeHost.
   */
  private fun confirmChangeHostExit(member: MeetingMember) {
    DialogUtil.showConfirm(
        activity,
        null,
        ClickLogger.buildMessage(WwUtil.formatString(StringRes.EXIT_HOST_FORMAT, member.nickName()), member.corpName()),
        WwUtil.getString(StringRes.EXIT_HOST_OK),
        WwUtil.getString(StringRes.CANCEL)
    ) { _, i ->
      if (i == -1) changeHost(member)}
  }

  private fun changeHost(member: MeetingMember) {
    ClickLogger.logEvent("meeting_changed_host")
    ModelFactory.voipSdkApi()
        .changePresenter(9, 0, 0, longArrayOf(member.mergeinfo.vid)) { i, _, _ ->
          try {
            Logger3.i(TAG, "doTrasferHostman E_PVCT_CHANGE_PRESENETER ret=$i")
            // Only ret 0 runs the caller's done callback and closes the screen; any other result
            // leaves the screen open after the log line.
            if (i == 0) {
              routeParam().doneCallback.execute()
              activity?.finish()
            }
          } catch (e: Throwable) {
            // failures while handling the result are ignored
          }
        }
  }

  private fun onTopBarButtonClick(view: View, buttonId: Int) {
    if (buttonId == 1) {
      activity?.onBackPressed()
    }
  }

  companion object {
    const val TAG = "MeetingChooseHostmanFragment"

    /**
     * Builds the launch intent for this fragment with the given params and sets
     * disallow_floating_view to true on it.
     */
    @JvmStatic fun newIntent(context: Activity, param: MeetingChooseHostmanParams): Intent {
      return BoostListFragment
          .createIntent(context, param, MeetingChooseHostmanFragment::class)
          .apply { putExtra("disallow_floating_view", true)}
    }
  }
}
