/*
 * Holds the level tiers and per-character streaks read from the chatLevels and userStreaks JSON
 * keys, and parcels both lists by hand. getLevelsByIconType filters the tiers by icon type.
 * findStreak picks one character's streak and fills in a default icon type. writeToParcel and
 * ChatLevelIconCreator must write and read the two lists in the same order.
 */
package com.alrador.xiaoben.entity.aichat

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.utils.SpUtil
import androidx.annotation.Keep

@Keep
data class ChatLevelIcon(

     @SerializedName("chatLevels")
     val chatLevels: List<ChatLevels>? = null,

     @SerializedName("userStreaks")
     val userStreaks: List<UserStreaks>? = null
):Parcelable{

     /**
      * Returns a new list of the tiers whose iconType matches, in their original order; a null
      * chatLevels gives an empty list.
      */
     fun getLevelsByIconType(iconType:Int):List<ChatLevels>{
          val levels = mutableListOf<ChatLevels>()
          chatLevels?.forEach {
               if (iconType == it.iconType){
                    levels.add(it)
               }
          }
          return levels
     }

     /**
      * 查询当前角色的streaks
      */
     fun findStreak(userCharacterId: Long = SpUtil.role.id):UserStreaks{
          // Starts from a new UserStreaks so that a character with no entry still yields an
          // object. If several entries share the id, the last one wins, because forEach keeps
          // overwriting re.
          var re:UserStreaks= UserStreaks()
          userStreaks?.forEach {
               if(it.userCharacterId == userCharacterId){
                    re = it
               }
          }
          // An iconType of 0 is raised to 1. When a match was found, this changes that element
          // inside userStreaks itself: a stored streak for id 7 with iconType 0 has iconType 1
          // afterwards.
          if(re.iconType==0){
               re.iconType =1
          }
          return re
     }

     override fun describeContents(): Int {
          return 0
     }

     override fun toString(): String {
          return "ChatLevelIcon(chatLevels=$chatLevels, userStreaks=$userStreaks)"
     }

     /**
      * Each list is written as a presence flag (0 null, 1 present), then its size, then every
      * element. A two-item chatLevels becomes 1, 2, item, item, and an empty list writes 1, 0.
      */
     override fun writeToParcel(dest: Parcel, i: Int) {
          if (chatLevels == null) {
               dest.writeInt(0)
          } else {
               dest.writeInt(1)
               dest.writeInt(chatLevels.size)
               for (chatLevels2 in chatLevels) {
                    chatLevels2.writeToParcel(dest, i)
               }
          }
          if (userStreaks == null) {
               dest.writeInt(0)
          } else {
               dest.writeInt(1)
               dest.writeInt(userStreaks.size)
               for (userStreaks2 in userStreaks) {
                    userStreaks2.writeToParcel(dest, i)
               }
          }
     }
     companion object{
          @JvmField
          val CREATOR: Parcelable.Creator<ChatLevelIcon> = ChatLevelIconCreator()
     }


     class ChatLevelIconCreator :
          Parcelable.Creator<ChatLevelIcon> {

          public override fun createFromParcel(parcel: Parcel): ChatLevelIcon {
               var readInt: Int
               // A flag of 0 restores a null list. Otherwise the size is read and exactly that
               // many elements are decoded, mirroring writeToParcel.
               val mutableList: ArrayList<ChatLevels>?
               if (parcel.readInt() == 0) {
                    mutableList = null
               } else {
                    var size: Int = parcel.readInt()
                    mutableList = ArrayList(size)
                    readInt = 0
                    while (readInt < size) {
                         mutableList.add(
                              ChatLevels.CREATOR.createFromParcel(
                                   parcel
                              ) as ChatLevels
                         )
                         readInt++
                    }
               }
               var mutableList2: ArrayList<UserStreaks>?
               if (parcel.readInt() == 0) {
                    mutableList2 = null
               } else {
                    var size2: Int = parcel.readInt()
                    mutableList2 = ArrayList(size2)
                    readInt = 0
                    while (readInt < size2) {
                         mutableList2.add(
                              parcelableCreator<UserStreaks>().createFromParcel(
                                   parcel
                              )
                         )
                         readInt++
                    }
               }
               return ChatLevelIcon(
                    mutableList,
                    mutableList2
               )
          }

          public override fun newArray(i: Int): Array<ChatLevelIcon?> {
               return arrayOfNulls(i)
          }
     }


}
