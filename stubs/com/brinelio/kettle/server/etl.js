// ETL script served by the Kettle API replacement. createObject gets the stored activities and locations of the
// requested period and returns one entry per activity, with the number of locations recorded while it lasted.
function createObject(input) {
  var activities = input.activities || [];
  var locations = input.locations || [];
  return JSON.stringify(activities.map(function (activity) {
    var inside = locations.filter(function (l) { return l.timestamp >= activity.startDate && l.timestamp <= activity.endDate; });
    return { id: activity.id, type: activity.type, startDate: activity.startDate, endDate: activity.endDate, locations: inside.length };
  }));
}
