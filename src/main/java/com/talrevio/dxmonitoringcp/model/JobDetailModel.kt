/*
 * Holds one job's detail record: Gson fills it from JSON by the keys in each SerializedName, and
 * Android's Parcel moves it between components. The secondary constructor and writeToParcel must
 * walk the fields in the same order, because Parcel data has no field names and is read purely by
 * position. Nullable numbers, booleans and lists are written as a presence flag followed by the
 * value, while strings rely on Parcel's own null handling. The nested status timeline and waypoint
 * lists are delegated to the CREATOR and writeToParcel of their own element types. The companion
 * object serves as the Parcelable creator and also builds partial jobs from a short argument list.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has a default, so Kotlin also emits a no-argument constructor.
 * Keys missing from the JSON therefore keep these defaults (empty string, 0, empty list), while an
 * explicit JSON null still stores null. Property order is significant: the Parcel constructor
 * passes its values positionally in this same order.
 */
data class JobDetailModel (
    @SerializedName("job_status") var job_status : String?="",
    @SerializedName("job_status_id") var job_status_id : Int?=0,
    @SerializedName("job_id") var job_id : Int?=0,
    @SerializedName("job_number") var job_number : String?="",
    @SerializedName("job_destination") var job_destination : String? ="",
    @SerializedName("is_rate") var is_rate : Int?=0,
    @SerializedName("to_id") var to_id : Int?=0,
    @SerializedName("to_number") var to_number : String?="",
    @SerializedName("to_truck_id") var to_truck_id : Int?=0,
    @SerializedName("to_org_title") var to_org_title : String?="",
    @SerializedName("to_org_id") var to_org_id : Int?=0,
    @SerializedName("to_truck_plate") var to_truck_plate : String?="",
    @SerializedName("to_current_location") var to_current_location : String?="",
    @SerializedName("to_location_update_time") var to_location_update_time : String?="",
    @SerializedName("to_current_location_name") var to_current_location_name : String?="",
    @SerializedName("driver_name") var driver_name : String?="",
    @SerializedName("driver_phone") var driver_phone : String?="",
    @SerializedName("deliver_date") var deliver_date : String?="",
    @SerializedName("detail_status") var detail_status : ArrayList<JobStatusTimeLineModel>?=ArrayList(),
    @SerializedName("update_time") var update_time : String?="",
    @SerializedName("latitude") var latitude : Double?=0.0,
    @SerializedName("longitude") var longitude : Double?=0.0,
    @SerializedName("truck_temperature") var truck_temperature : String?="",
    @SerializedName("truck_status") var truck_status : String?="",
    @SerializedName("project_title") var project_title : String?="",
    @SerializedName("to_org_title_short") var to_org_title_short : String?="",
    @SerializedName("driver_photo") var driver_photo : String?="",
    @SerializedName("transporter_rate") var transporter_rate : String?="",
    @SerializedName("comment_rate") var comment_rate : String?="",

    @SerializedName("headding") var headding : Float?=0f,
    @SerializedName("truck_status_id") var truck_status_id : Int?=0,
    @SerializedName("distance") var distance : String?="",
    @SerializedName("estimate") var estimate : String?="",
    @SerializedName("destination_lat") var destination_lat : Double?=0.0,
    @SerializedName("destination_lon") var destination_lon : Double?=0.0,
    @SerializedName("truck_temperature_over_limit") var truck_temperature_over_limit : Int?=0,
    @SerializedName("view_map") var view_map : Int?=0,

    @SerializedName("pickup_date") var pickup_date : String?="",
    @SerializedName("batch") var batch : String?="",
    @SerializedName("line") var line : String?="",
    @SerializedName("title") var title : String?="",
    @SerializedName("total_quantity") var total_quantity : String?="",
    @SerializedName("total_weight") var total_weight : String?="",
    @SerializedName("sent_drop") var sent_drop : Int?=0,
    @SerializedName("total_drop") var total_drop : Int?=0,
    @SerializedName("po_no") var po_no : String?="",
    @SerializedName("so_no") var so_no : String?="",
    @SerializedName("eta") var eta : String?="",

    @SerializedName("can_rate") var can_rate : Boolean?=false,

    @SerializedName("sending") var sending : String?="",

    @SerializedName("way_points") var way_points : ArrayList<JobWayPointModel>?=null,

    @SerializedName("oid") var oid : Int?=0,

    @SerializedName("type_of_food") var type_of_food : String?="",
    @SerializedName("date_delivery_actual") var date_delivery_actual : String?=""

) : Parcelable {
    // Arguments are positional and must follow the primary constructor's declaration order, read
    // by read. Each "if (parcel.readInt() == 0) null else …" first consumes the presence flag and
    // reads the value only when the flag is nonzero. For example, job_status_id = 7 is stored as 1
    // then 7, and null is stored as a single 0.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else
            (0 until parcel.readInt()).mapTo(ArrayList()) {
                // A list is stored as a flag, then a size, then its elements. An empty list is
                // written as 1 then 0 and reads back as an empty list, not null. Each element is
                // read from the parcel's current position by the element type's own creator.
                JobStatusTimeLineModel.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else
            (0 until parcel.readInt()).mapTo(ArrayList()) {
                // Uses the same flag, size and element layout as detail_status. Because way_points
                // defaults to null, a job that never received waypoints round-trips as null.
                JobWayPointModel.CREATOR.createFromParcel(parcel)
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {

    }

    // Writes fields in exactly the order the Parcel constructor reads them; reordering or skipping
    // one line shifts every later read. The "!!" is needed because these are mutable properties,
    // so the compiler cannot smart-cast them after the null check.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(job_status)
        // Presence flag pattern: write 0 for null, or 1 followed by the value; the reader branches
        // on this same int.
        if (job_status_id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(job_status_id!!)
        }
        if (job_id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(job_id!!)
        }
        parcel.writeString(job_number)
        parcel.writeString(job_destination)
        if (is_rate == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(is_rate!!)
        }
        if (to_id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(to_id!!)
        }
        parcel.writeString(to_number)
        if (to_truck_id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(to_truck_id!!)
        }
        parcel.writeString(to_org_title)
        if (to_org_id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(to_org_id!!)
        }
        parcel.writeString(to_truck_plate)
        parcel.writeString(to_current_location)
        parcel.writeString(to_location_update_time)
        parcel.writeString(to_current_location_name)
        parcel.writeString(driver_name)
        parcel.writeString(driver_phone)
        parcel.writeString(deliver_date)
        // The size is written before the items so the reader knows how many element reads to make.
        // The flags are passed through to each item.
        if (detail_status == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(detail_status!!.size)
            for (item in detail_status!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(update_time)
        // Coordinates use writeDouble after the flag and must be read back with readDouble, or the
        // following reads go out of step.
        if (latitude == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        }
        if (longitude == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        }
        parcel.writeString(truck_temperature)
        parcel.writeString(truck_status)
        parcel.writeString(project_title)
        parcel.writeString(to_org_title_short)
        parcel.writeString(driver_photo)
        parcel.writeString(transporter_rate)
        parcel.writeString(comment_rate)
        // headding is a Float, so it is written with writeFloat; the reader pairs it with
        // readFloat at the same position.
        if (headding == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeFloat(headding!!)
        }
        if (truck_status_id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(truck_status_id!!)
        }
        parcel.writeString(distance)
        parcel.writeString(estimate)
        if (destination_lat == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(destination_lat!!)
        }
        if (destination_lon == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(destination_lon!!)
        }
        // truck_temperature_over_limit and view_map are plain Ints here and follow the same
        // flag-then-value layout.
        if (truck_temperature_over_limit == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(truck_temperature_over_limit!!)
        }
        if (view_map == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(view_map!!)
        }
        parcel.writeString(pickup_date)
        parcel.writeString(batch)
        parcel.writeString(line)
        parcel.writeString(title)
        parcel.writeString(total_quantity)
        parcel.writeString(total_weight)
        if (sent_drop == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(sent_drop!!)
        }
        if (total_drop == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(total_drop!!)
        }
        parcel.writeString(po_no)
        parcel.writeString(so_no)
        parcel.writeString(eta)

        // A Boolean takes two ints: the presence flag, then 1 for true or 0 for false. The reader
        // turns the second int back into a Boolean with "!= 0", so true, false and null all
        // survive the round trip.
        if (can_rate == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if(can_rate == true) 1 else 0)
        }

        parcel.writeString(sending)

        // Unlike detail_status, whose default is an empty list, this field's default is null. By
        // default it therefore writes a single 0 and no size.
        if (way_points == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(way_points!!.size)
            for (item in way_points!!) {
                item.writeToParcel(parcel, flags)
            }
        }

        if (oid == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(oid!!)
        }

        // These two strings are the last values in the layout. A new field must be added at the
        // same position here and in the Parcel constructor.
        parcel.writeString(type_of_food)
        parcel.writeString(date_delivery_actual)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Because the companion object is named CREATOR, it is stored in a static field of that name,
    // which is where Android looks for a Parcelable's creator.
    companion object CREATOR : Parcelable.Creator<JobDetailModel> {
        /**
         * Delegates to the secondary constructor, which starts reading at the parcel's current
         * position.
         */
        override fun createFromParcel(parcel: Parcel): JobDetailModel {
            return JobDetailModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for Parcel to fill.
         */
        override fun newArray(size: Int): Array<JobDetailModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Builds the job that the rating screen needs from a history record. Arguments that
         * JobDetailModel has no field for are accepted and dropped.
         */
        fun createJobData2(
            job_status: String, status_id: Int, job_id: Int, job_code: String, is_rate: Int,
            transporter_id: Int, truck_id: Int, company_name: String, org_id: Int,
            truck_plate: String, currency: String, total_freight: String, driver_name: String,
            driver_phone: String, delivery_date: String, product: ArrayList<Any>,
            return_url: String, delivery_latitude: String, delivery_longitude: String,
            qrcode: String, order_number: String, delivery_place: String, image: String,
            transporterRate: String, commentRate: String, cmeSourceId: Int
        ): JobDetailModel {
            // Several arguments are renamed on the way in: job_code becomes job_number,
            // transporter_id becomes to_id, company_name becomes to_org_title, delivery_place
            // becomes job_destination, and image becomes driver_photo. Every field not named here
            // keeps its default, so detail_status is an empty list and way_points is null.
            return JobDetailModel(
                job_status = job_status, job_status_id = status_id, job_id = job_id,
                job_number = job_code, is_rate = is_rate, to_id = transporter_id,
                to_truck_id = truck_id, to_org_title = company_name, to_org_id = org_id,
                to_truck_plate = truck_plate, driver_name = driver_name,
                driver_phone = driver_phone, deliver_date = delivery_date,
                job_destination = delivery_place, driver_photo = image,
                transporter_rate = transporterRate, comment_rate = commentRate
            )
        }

        /** A job that carries only its id, for screens that load the rest themselves. */
        fun createJobIdData(job_id: Int): JobDetailModel {
            // All other fields take their defaults: empty strings, zeros, false for can_rate, an
            // empty detail_status list and a null way_points.
            return JobDetailModel(job_id = job_id)
        }
    }

}
